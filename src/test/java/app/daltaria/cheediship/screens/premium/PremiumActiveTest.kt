/*
 * Goes from launch to a premium purchase. The offer screen gets the store offer as it resumes, a
 * purchased state is then reported, and the app must move on to the library with premium on and
 * the ads apps entry hidden. The premium link must lead back to an offer screen whose button reads
 * as active, with the disable option shown.
 */
package app.daltaria.cheediship.screens.premium

import android.view.View
import android.widget.TextView
import app.daltaria.cheediship.AppRun
import app.daltaria.cheediship.screens.library.LibraryFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.addons.bedwars.R
import w.PremiumChecker

/** Premium stays on for the JVM. */
@RunWith(RobolectricTestRunner::class)
class PremiumActiveTest {
    @Test
    fun purchaseMakesPremiumWithPremiumLinkAndActiveButton() {
        AppRun.prepare()
        val host = AppRun.launch { if (it is GetPremiumFragment) PremiumChecker.skuDetails.postValue(AppRun.offer()) }
        // Both lookups read the current screen on every call, so they follow navigation instead of
        // holding on to one view.
        val view = { id: Int -> AppRun.screen(host)?.view?.findViewById<View>(id) }
        val button = { (view(R.id.getTrialBtn) as? TextView)?.text }
        assertTrue(AppRun.waitFor(30) { button() == "Try 3 days free" })
        AppRun.buy(0)
        assertTrue(AppRun.waitFor(5) { AppRun.screen(host) is LibraryFragment })
        assertTrue(PremiumChecker.isPremium())
        assertEquals(View.GONE, view(R.id.adsApps)!!.visibility)
        view(R.id.textViewPrem)!!.apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        assertTrue(AppRun.waitFor(5) { button() == "Premium active" })
        assertEquals(View.VISIBLE, view(R.id.disablePremium)!!.visibility)
    }
}
