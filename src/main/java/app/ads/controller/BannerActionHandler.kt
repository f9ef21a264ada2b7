/*
 * Turns banner AdAction events into a Boolean result. Show reports true, while Closed or Failed
 * retries controller.showBanner with the same activity, layout and callback instead of reporting
 * false.
 */
package app.ads.controller

import android.app.Activity
import android.widget.FrameLayout
import app.ads.action.AdAction

internal class BannerActionHandler(
    private val callback: (Boolean) -> Unit,
    private val controller: AdsControllerImpl,
    private val activity: Activity,
    private val layout: FrameLayout
) : (AdAction) -> Unit {

    override fun invoke(action: AdAction) {
        when (action) {
            AdAction.Show -> callback(true)
            AdAction.Closed, AdAction.Failed ->
                controller.showBanner(activity, layout, callback)
            else -> Unit
        }
    }
}
