/*
 * Loads a sticky banner ad into a caller-supplied container and reports the outcome through a
 * callback. Each loadBanner call builds a fresh BannerAdView, replaces the container's contents,
 * attaches a listener, sizes the ad and starts the request.
 */
package app.ads

import app.ads.action.AdAction
import android.app.Activity
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class BannerAdLoader(private val adUnitId: String, private val container: FrameLayout) {

    /**
     * Only a load success (Show) or failure (Failed) reaches the callback; clicks, impressions and
     * leaving or returning to the app are ignored.
     */
    class BannerListener(private val callback: (AdAction) -> Unit) : BannerAdEventListener {
        override fun onAdLoaded() = callback(AdAction.Show)
        override fun onAdFailedToLoad(adRequestError: AdRequestError) = callback(AdAction.Failed)
        override fun onAdClicked() {}
        override fun onLeftApplication() {}
        override fun onReturnedToApplication() {}
        override fun onImpression(impressionData: ImpressionData?) {}
    }

    fun loadBanner(activity: Activity, callback: (AdAction) -> Unit) {
        val bannerAdView = BannerAdView(activity)
        // Clearing first keeps a single banner in the container across repeated calls.
        container.removeAllViews()
        container.addView(bannerAdView)

        val listener = BannerListener(callback)
        bannerAdView.setBannerAdEventListener(listener)
        bannerAdView.setAdUnitId(adUnitId)

        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        var widthPixels = container.width.toFloat()
        // A container that has not been laid out yet reports width 0, so the screen width is used
        // instead.
        if (widthPixels == 0f) widthPixels = outMetrics.widthPixels.toFloat()
        // Converts pixels to dp, truncating: 1080 px at density 2.75 gives 392.
        val adWidth = (widthPixels / outMetrics.density).toInt()
        bannerAdView.setAdSize(AdSize.stickySize(adWidth))

        val adRequest = AdRequest.Builder().build()
        bannerAdView.loadAd(adRequest)
    }
}
