package app.ads

import app.ads.action.AdAction
import android.content.Context
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

class InterstitialListener(
    private val owner: InterstitialAdLoader,
    private val callback: (AdAction) -> Unit,
    // Kept so that loadAd can be called from inside the handler
    private val context: Context
) : InterstitialAdEventListener {

    /**
     * Success is not passed to the callback; only the show and failure events are.
     */
    override fun onAdLoaded() {
        // Clears the owner's loading flag
        owner.isLoading = false
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        // Without clearing the flag, later loadAd calls would return early and never retry.
        owner.isLoading = false
        callback(AdAction.Failed)
    }

    override fun onAdDismissed() {
        callback(AdAction.Open)
        // Preloads the next ad with the same callback, so a failure of that load is also reported
        // here.
        owner.loadAd(context, callback)
    }

    override fun onAdClicked() {
    }

    override fun onAdShown() {
        callback(AdAction.Show)
    }

    // Empty implementations of the rest of the interface:
    override fun onImpression(impressionData: ImpressionData?) { /* no-op */ }
    override fun onLeftApplication() { /* no-op */ }
    override fun onReturnedToApplication() { /* no-op */ }
}
