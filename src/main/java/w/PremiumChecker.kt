/*
 * The billing client is built lazily on first use, with this object as its purchase listener.
 * Purchases Play reports later therefore arrive in onPurchasesUpdated, which passes them to
 * record. record keeps only purchased entries whose skus contain sku, acknowledges the ones Play
 * has not yet had, and sets premium. purchaseState is posted only when the result is OK and record
 * found a match. skuDetails is filled from elsewhere.
 */
package w

import androidx.lifecycle.MutableLiveData
import app.daltaria.cheediship.App
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import ru.addons.bedwars.R

/**
 * The subscription as Google Play reports it. Premium starts off, and only a purchased
 * subscription that the billing client reports turns it on.
 */
object PremiumChecker : PurchasesUpdatedListener {
    enum class PurchaseState { PURCHASED }

    val instance: PremiumChecker get() = this
    val purchaseState = MutableLiveData<PurchaseState>()
    val skuDetails = MutableLiveData<SkuDetails?>()
    /**
     * Read from resources on every access, so the App context must already be available.
     */
    val sku: String get() = App.getAppContext().getString(R.string.premium_sku)
    private var premium = false
    private val billing by lazy {
        BillingClient.newBuilder(App.getAppContext()).setListener(this).enablePendingPurchases().build()
    }

    fun isPremium() = premium

    fun getClient(): BillingClient = billing

    fun billingClient(): BillingClient = billing

    /**
     * Records a purchased subscription and acknowledges it when Play has not had that yet.
     */
    fun record(purchases: List<Purchase>): Boolean {
        val purchased = purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && sku in it.skus
        }
        // The acknowledgement's result is not checked. A later record call on the same purchase
        // sends it again while Play still reports it unacknowledged.
        purchased.filter { !it.isAcknowledged }.forEach {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            billing.acknowledgePurchase(params) {}
        }
        // premium is never set back to false here. With one PENDING and one PURCHASED purchase for
        // sku, it becomes true and record returns true; an empty list leaves it as it was.
        if (purchased.isNotEmpty()) premium = true
        return purchased.isNotEmpty()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // && short-circuits, so record runs only for an OK result with a non-null list.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && record(purchases))
            purchaseState.postValue(PurchaseState.PURCHASED)
    }
}
