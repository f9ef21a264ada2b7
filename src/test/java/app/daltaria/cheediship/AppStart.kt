package app.daltaria.cheediship

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.screens.library.LibraryFragment
import org.junit.Test
import org.junit.runner.RunWith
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
        var shown = ""
        fun show(fragment: Fragment?) {
            val now = "${fragment?.javaClass?.simpleName}: ${AppRun.texts(fragment?.view).joinToString(" | ")}"
            if (now != shown) println(now.also { shown = it })
        }
        // A screen that passes on at once is printed as it opens, the others as they change.
        val host = AppRun.launch(::show)
        val listed = AppRun.waitFor(60) {
            val fragment = AppRun.screen(host)
            show(fragment)
            fragment is LibraryFragment &&
                (fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewLibrary)?.childCount ?: 0) > 0
        }
        println(if (listed) "The library lists its mods." else "The library did not list mods in 60 s.")
    }
}
