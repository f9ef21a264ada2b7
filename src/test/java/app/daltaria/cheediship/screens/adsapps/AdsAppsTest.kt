/*
 * Two checks of the ads apps list. One goes from launch to the library, opens the list, reads its
 * three rows and taps the second, which must start a view intent for that app's store page. The
 * other feeds the repository directly: a failed request or a malformed body must leave the loaded
 * list unchanged.
 */
package app.daltaria.cheediship.screens.adsapps

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.AppRun
import app.daltaria.cheediship.screens.library.LibraryFragment
import apps.AdAppsRepository
import com.android.volley.VolleyError
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.addons.bedwars.R

@RunWith(RobolectricTestRunner::class)
class AdsAppsTest {
    @Test
    fun libraryOpensAdsAppsWhoseRowOpensTheAppsPage() {
        AppRun.prepare()
        val host = AppRun.launch()
        assertTrue(AppRun.waitFor(30) { AppRun.screen(host) is LibraryFragment })
        AppRun.screen(host)!!.requireView().findViewById<View>(R.id.adsApps).performClick()
        val list = { AppRun.screen(host)?.view?.findViewById<RecyclerView>(R.id.adsAppsRecycler) }
        // Waits for exactly three rows before reading texts, so a partly filled list is never
        // compared.
        assertTrue(AppRun.waitFor(5) { (list()?.childCount ?: 0) == 3 })
        assertEquals(listOf("Block Racers", "Sky Farm Builder", "Pixel Mob Skins"), AppRun.texts(list()))
        list()!!.getChildAt(1).performClick()
        // nextStartedActivity takes the next intent the activity started from Robolectric's
        // record, so the tap's result is read without leaving the app.
        val started = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.standin.skyfarm", started.dataString)
    }

    @Test
    fun failedOrMalformedLoadKeepsTheList() {
        AdAppsRepository.onAppsLoaded("""[{"name":"A","img":"","url":"u"}]""")
        val loaded = AdAppsRepository.apps
        AdAppsRepository.onLoadFailed(VolleyError())
        // An HTML page, a single object instead of an array, and an empty body must each be
        // ignored.
        for (body in listOf("<html>", """{"name":"A"}""", "")) AdAppsRepository.onAppsLoaded(body)
        assertEquals(loaded, AdAppsRepository.apps)
    }
}
