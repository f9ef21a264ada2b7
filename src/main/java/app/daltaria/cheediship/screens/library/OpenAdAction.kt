package app.daltaria.cheediship.screens.library

import app.ads.controller.AdsControllerImpl
import app.daltaria.cheediship.App

class OpenAdAction(
    private val fragment: LibraryFragment,
    private val position: Int
) : () -> Unit {
    /**
     * askOpenAd is given a ModDetailsOpener for the tapped position.
     */
    override fun invoke() {
        (App.adsController as AdsControllerImpl)
            .askOpenAd(
                fragment.requireActivity(),
                ModDetailsOpener(position, fragment)
            )
    }
}
