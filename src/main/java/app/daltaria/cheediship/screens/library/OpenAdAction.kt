/*
 * Asks the ad controller for an ad for the tapped mod, passing a ModDetailsOpener for that
 * position as the callback.
 */
package app.daltaria.cheediship.screens.library

import app.daltaria.cheediship.App

class OpenAdAction(
    private val fragment: LibraryFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        App.adsController
            .askOpenAd(
                fragment.requireActivity(),
                ModDetailsOpener(position, fragment)
            )
    }
}
