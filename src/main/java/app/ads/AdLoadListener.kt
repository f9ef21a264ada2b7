package app.ads

import app.daltaria.cheediship.App

/**
 * Handed to the ads controller as onInitialized: once the ad SDK is ready, ads are enabled.
 */
class AdLoadListener(private val app: App) : () -> Unit {
    override fun invoke() {
        App.adsController.adsEnabled = true
    }
}
