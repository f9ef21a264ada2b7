/*
 * Loads interstitial ads ahead of time and shows one on request. The constructor starts the first
 * load, and InterstitialListener clears isLoading when a load ends and starts a reload after a
 * dismissal.
 */
package app.ads

import app.ads.action.AdAction
import android.app.Activity
import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.interstitial.InterstitialAd

class InterstitialAdLoader(context: Context, private val adUnitId: String) {
    private var interstitialAd: InterstitialAd = InterstitialAd(context)
    var isLoading: Boolean = false

    fun loadAd(context: Context, callback: (AdAction) -> Unit) {
        // isLoading blocks a second request while one is still pending.
        if (isLoading) return
        isLoading = true

        interstitialAd = InterstitialAd(context)
        interstitialAd.setAdUnitId(adUnitId)
        interstitialAd.setInterstitialAdEventListener(InterstitialListener(this, callback, context))

        val adRequest = AdRequest.Builder().build()
        interstitialAd.loadAd(adRequest)
    }

    fun showAd(activity: Activity, callback: (AdAction) -> Unit) {
        // Showing swaps in a listener bound to this caller's callback. When nothing is loaded, the
        // caller gets Closed at once, and a new load starts unless one is already pending.
        if (interstitialAd.isLoaded) {
            interstitialAd.setInterstitialAdEventListener(InterstitialListener(this, callback, activity))
            interstitialAd.show()
        } else {
            callback(AdAction.Closed)
            loadAd(activity) {}
        }
    }

    init {
        loadAd(context) {}
    }
}
