/*
 * Builds three InterstitialAdLoader instances from the open, ask and interstitial unit ids, then
 * starts MobileAds and runs onInitialized from the SDK's completion callback. Each show method
 * passes its activity and AdAction callback to its own loader, so the three kinds of ad never
 * share load state. adUnitId is kept for callers to read, and nothing in this class uses it.
 */
package app.ads.manager

import android.app.Activity
import android.content.Context
import app.ads.InterstitialAdLoader
import app.ads.action.AdAction
import com.yandex.mobile.ads.common.MobileAds

/**
 * Starts the ad SDK and keeps one loader per kind of full-screen ad. adUnitId is the banner's unit.
 */
class AdsManager(
    context: Context,
    val adUnitId: String,
    openAdUnitId: String,
    interstitialAdUnitId: String,
    askAdUnitId: String,
    showAdUnitId: String,
    onInitialized: () -> Unit
) {
    val adLoader = InterstitialAdLoader(context, openAdUnitId)
    private val askAdLoader = InterstitialAdLoader(context, askAdUnitId)
    private val interstitialAdLoader = InterstitialAdLoader(context, interstitialAdUnitId)

    /**
     * Property initializers and init blocks run in the order written, so all three loaders already
     * exist when initialize is called.
     */
    init {
        MobileAds.initialize(context) { onInitialized() }
    }

    fun showOpenAd(activity: Activity, callback: (AdAction) -> Unit) = adLoader.showAd(activity, callback)

    fun showAskAd(activity: Activity, callback: (AdAction) -> Unit) = askAdLoader.showAd(activity, callback)

    fun showInterstitialAd(activity: Activity, callback: (AdAction) -> Unit) =
        interstitialAdLoader.showAd(activity, callback)
}
