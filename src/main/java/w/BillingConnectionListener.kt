package w

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams

/**
 * On the premium screen: once connected, posts the subscription's details, or null when billing
 * is unavailable or the product is unknown.
 */
class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            PremiumChecker.skuDetails.postValue(null)
            return
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(PremiumChecker.sku)).setType(BillingClient.SkuType.SUBS).build()
        PremiumChecker.billingClient().querySkuDetailsAsync(params) { queryResult, details ->
            val ok = queryResult.responseCode == BillingClient.BillingResponseCode.OK
            PremiumChecker.skuDetails.postValue(if (ok) details?.firstOrNull() else null)
        }
    }

    override fun onBillingServiceDisconnected() {}
}
