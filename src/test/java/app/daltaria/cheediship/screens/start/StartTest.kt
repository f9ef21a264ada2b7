/*
 * Times the start screen from launch. It records each progress value seen while waiting, when the
 * first following screen resumes, and which screens follow. It then checks the ads apps the
 * repository loaded meanwhile.
 */
package app.daltaria.cheediship.screens.start

import android.os.SystemClock
import android.widget.ProgressBar
import app.daltaria.cheediship.AppRun
import app.daltaria.cheediship.screens.library.LibraryFragment
import apps.AdAppsRepository
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.addons.bedwars.R

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The bar fills in steps over 5-6 s, the ads apps arrive; with no store the offer passes on. */
    @Test
    fun startFillsInStepsLoadsAdsAppsAndPassesOnToLibrary() {
        AppRun.prepare()
        val begin = SystemClock.uptimeMillis()
        var left = 0L
        val screens = mutableListOf<String>()
        // left is set only when the first screen resumes, giving how long after begin the start
        // screen handed over.
        val host = AppRun.launch { if (screens.isEmpty()) left = SystemClock.uptimeMillis() - begin; screens += it.javaClass.simpleName }
        val bar = host.requireView().findViewById<ProgressBar>(R.id.progressBarStart)
        val steps = mutableSetOf(bar.progress)
        assertTrue(AppRun.waitFor(30) { steps += bar.progress; AppRun.screen(host) is LibraryFragment })
        // More than 5 distinct values means the bar moved in steps rather than jumping from empty
        // to full.
        assertTrue("$steps", steps.size > 5)
        // Accepts 4.9 to 8 s around the expected 5-6 s.
        assertTrue("left after $left ms", left in 4900..8000)
        assertEquals(listOf("GetPremiumFragment", "LibraryFragment"), screens)
        assertEquals(listOf("Block Racers", "Sky Farm Builder", "Pixel Mob Skins"), AdAppsRepository.apps.map { it.name })
    }
}
