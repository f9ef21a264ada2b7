package w

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * At app start: once connected, looks up the user's subscriptions so isPremium is right for the
 * screens that follow.
 */
class PremiumConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        PremiumChecker.getClient().queryPurchasesAsync(BillingClient.SkuType.SUBS) { queryResult, purchases ->
            if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) PremiumChecker.record(purchases)
        }
    }

    override fun onBillingServiceDisconnected() {}
}
