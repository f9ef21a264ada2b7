/*
 * Launches the app with process lifecycle tracking, waits for the library screen, then twice stops
 * the activity and brings it back, each time after setting the ads controller's request count to
 * 5. The first return must bring the count to 0 and leave an open ad showing; the second must
 * leave the count at 5.
 */
package app.daltaria.cheediship

import app.ads.controller.AdsControllerImpl
import app.daltaria.cheediship.screens.Activity
import app.daltaria.cheediship.screens.library.LibraryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Bringing the app back to the foreground shows the open ad, once. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @Test
    fun foregroundShowsTheOpenAdOnce() {
        AppRun.prepare(lifecycle = true)
        val launch = Robolectric.buildActivity(Activity::class.java).setup()
        val controller = App.adsController
        assertTrue(AppRun.waitFor(30) {
            launch.get().supportFragmentManager.fragments.first().childFragmentManager.fragments.lastOrNull() is LibraryFragment
        })
        fun backAndForth() {
            launch.pause().stop()
            // A condition that is never true makes waitFor simply let 2 s pass on the main looper
            // and the background threads.
            AppRun.waitFor(2) { false }
            launch.start().resume()
            AppRun.waitFor(2) { false }
        }
        controller.requestCount = 5
        backAndForth()
        assertEquals("the open ad showed", 0, controller.requestCount)
        assertTrue(controller.isShowingOpenAd.get())
        controller.requestCount = 5
        backAndForth()
        assertEquals("no second open ad", 5, controller.requestCount)
    }
}
