package app.ads

import app.ads.controller.AdsControllerImpl
import app.daltaria.cheediship.App

/**
 * Handed to the ads controller as onInitialized: once the ad SDK is ready, ads are enabled.
 */
class AdLoadListener(private val app: App) : () -> Unit {
    override fun invoke() {
        (App.getAdsController() as AdsControllerImpl).adsEnabled = true
    }
}
