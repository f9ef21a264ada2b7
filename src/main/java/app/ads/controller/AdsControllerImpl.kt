/*
 * Gates and sequences full-screen ads through one AdsManager. askOpenAd requires ready, rejects
 * while isLoadingAd is set and lets only even-numbered requests through. showOpenAd then tries an
 * open ad, and on close or failure it hands the same callback to an interstitial. askOpenAdAndWait
 * polls the ask ad on the main thread every 100 ms until it reports Show or time runs out, then
 * takes the open-ad path. The package's handler classes also change requestCount and isLoadingAd.
 */
package app.ads.controller

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import app.ads.BannerAdLoader
import app.ads.action.AdAction
import app.ads.manager.AdsManager
import app.dialog.DialogHost
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AdsControllerImpl(
    context: Context,
    adUnitId: String,
    openAdUnitId: String,
    interstitialAdUnitId: String,
    askAdUnitId: String,
    showAdUnitId: String,
    onInitialized: () -> Unit
) : AdManager {

    private val adManager = AdsManager(
        context = context,
        adUnitId = adUnitId,
        openAdUnitId = openAdUnitId,
        interstitialAdUnitId = interstitialAdUnitId,
        askAdUnitId = askAdUnitId,
        showAdUnitId = showAdUnitId,
        onInitialized = onInitialized
    )

    /**
     * Null and false both block askOpenAd; only true lets a request through.
     */
    internal var ready: Boolean? = null
    var adsEnabled: Boolean? = null
    internal val isShowingOpenAd = AtomicBoolean(false)
    internal val openAdRequested = AtomicBoolean(false)
    internal val openAdManager: AdsManager get() = adManager
    internal var requestCount = 0
    /**
     * Set when a request starts showing an ad. It is cleared when an ad opens or the interstitial
     * fallback ends, so askOpenAd rejects requests in between.
     */
    internal val isLoadingAd = AtomicBoolean(false)

    override fun askOpenAd(activity: Activity, callback: (Boolean) -> Unit) {
        if (ready != true) return callback(false)
        // Only every second request shows an ad
        if (isLoadingAd.get() || ++requestCount % 2 != 0) return callback(false)
        isLoadingAd.set(true)
        showOpenAd(activity, callback)
    }

    internal fun showOpenAd(activity: Activity, callback: (Boolean) -> Unit) {
        // The dialog covers the wait, and each Open, Closed or Failed branch dismisses it.
        if (activity is DialogHost) activity.showDialog()

        adManager.showOpenAd(activity) {
            when (it) {
                AdAction.Open -> {
                    dismissDialogIfActive(activity)
                    isLoadingAd.set(false)
                    callback(true)
                }
                // Both end the open-ad attempt, so the interstitial reports the final result to
                // the same callback.
                AdAction.Closed, AdAction.Failed -> {
                    dismissDialogIfActive(activity)
                    showInterstitial(activity, callback)
                }
                else -> Unit
            }
        }
    }

    private fun dismissDialogIfActive(activity: Activity) {
        if (activity is DialogHost) activity.dismissDialog()
    }

    override suspend fun askOpenAdAndWait(
        maxWaitTime: Long, activity: Activity, callback: (Boolean) -> Unit
    ) {
        val pauseDuration = 100L
        var waitTime = 0L
        var paused = false

        // Example: with maxWaitTime 250, showAskAd runs three times. After the third delay
        // waitTime is 300, so the loop breaks before the paused check, even if Show was just
        // reported.
        while (true) {
            withContext(Dispatchers.Main) {
                adManager.showAskAd(activity) {
                    when (it) {
                        AdAction.Show -> {
                            requestCount = 0
                            paused = true
                        }
                        AdAction.Open -> {
                            isLoadingAd.set(false)
                            callback(true)
                        }
                        AdAction.Closed, AdAction.Failed -> paused = false
                        else -> Unit
                    }
                }
            }

            delay(pauseDuration)
            waitTime += pauseDuration

            if (waitTime >= maxWaitTime) break
            if (paused) return
        }

        withContext(Dispatchers.Main) {
            showOpenAd(activity) {
                requestCount = 0
                callback(it)
            }
        }
    }

    override fun showBanner(activity: Activity, layout: FrameLayout, callback: (Boolean) -> Unit) {

        BannerAdLoader(adManager.adUnitId, layout).loadBanner(activity) {
            when (it) {
                AdAction.Show -> callback(true)
                AdAction.Closed, AdAction.Failed -> callback(false)
                else -> Unit
            }
        }
    }

    private fun showInterstitial(activity: Activity, callback: (Boolean) -> Unit) {
        adManager.showInterstitialAd(activity) {
            when (it) {
                AdAction.Open -> {
                    isLoadingAd.set(false)
                    callback(true)
                }
                AdAction.Closed, AdAction.Failed -> {
                    isLoadingAd.set(false)
                    callback(false)
                }
                else -> Unit
            }
        }
    }
}
