/*
 * Routes ask-ad events for AdsControllerImpl through its shared fields. Show resets requestCount,
 * and Open clears isLoadingAd and reports true. Closed or Failed fall back to
 * controller.showOpenAd, resetting requestCount before forwarding that result.
 */
package app.ads.controller

import android.app.Activity
import app.ads.action.AdAction

internal class ShowAdActionHandler(
    private val controller: AdsControllerImpl,
    private val callback: (Boolean) -> Unit,
    private val activity: Activity
) : (AdAction) -> Unit {

    override fun invoke(action: AdAction) {
        when (action) {
            AdAction.Show -> controller.requestCount = 0
            AdAction.Open -> {
                controller.isLoadingAd.set(false)
                callback(true)
            }
            AdAction.Closed -> controller.showOpenAd(activity) {
                controller.requestCount = 0
                callback(it)
            }
            AdAction.Failed -> controller.showOpenAd(activity) {
                controller.requestCount = 0
                callback(it)
            }
            else -> Unit
        }
    }
}
