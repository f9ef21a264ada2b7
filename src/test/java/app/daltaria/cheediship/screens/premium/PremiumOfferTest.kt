/*
 * Shows the offer screen with the store's offer and checks that its trial button and price terms
 * appear. A pending purchase (raw state 4) must then neither turn premium on nor take the offer
 * away.
 */
package app.daltaria.cheediship.screens.premium

import android.os.Looper.getMainLooper
import app.daltaria.cheediship.AppRun
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import w.PremiumChecker

@RunWith(RobolectricTestRunner::class)
class PremiumOfferTest {
    @Test
    fun storeOfferShowsTrialAndTermsAndPendingPurchaseLeavesIt() {
        AppRun.prepare()
        // The store answers as the offer opens, in place of the "no store" answer still posted.
        val host = AppRun.launch { if (it is GetPremiumFragment) PremiumChecker.skuDetails.postValue(AppRun.offer()) }
        val texts = { AppRun.texts(AppRun.screen(host)?.view) }
        assertTrue(AppRun.waitFor(30) { "Try 3 days free" in texts() })
        assertTrue("${texts()}", "$2.99 per month, renewed automatically. Cancel any time in Google Play." in texts())
        AppRun.buy(4)
        // idle runs everything already posted to the main looper, so any reaction to the purchase
        // has happened before the checks below.
        shadowOf(getMainLooper()).idle()
        assertFalse(PremiumChecker.isPremium())
        assertTrue("${texts()}", "Try 3 days free" in texts())
    }
}
