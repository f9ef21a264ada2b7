package app.daltaria.cheediship

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.screens.Activity
import app.daltaria.cheediship.screens.library.LibraryFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.addons.bedwars.R

/**
 * The app's start, as a phone makes it: Robolectric creates the App of the manifest, then this
 * launches the launcher Activity and prints each screen it shows until the library lists its mods.
 * Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        AppRun.prepare(lifecycle = true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var shown = ""
        fun show(fragment: Fragment?) {
            val now = "${fragment?.javaClass?.simpleName}: ${AppRun.texts(fragment?.view).joinToString(" | ")}"
            if (now != shown) println(now.also { shown = it })
        }
        // A screen that passes on at once is printed as it opens, the others as they change.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) = show(fragment)
        }, false)
        val listed = AppRun.waitFor(60) {
            val fragment = host.childFragmentManager.fragments.lastOrNull()
            show(fragment)
            fragment is LibraryFragment &&
                (fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewLibrary)?.childCount ?: 0) > 0
        }
        println(if (listed) "The library lists its mods." else "The library did not list mods in 60 s.")
    }
}
