package app.daltaria.cheediship

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.navigation.fragment.NavHostFragment
import app.daltaria.cheediship.screens.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.addons.bedwars.R
import standin.StandInRouting
import standin.StandInServer
import w.PremiumChecker
import java.io.File
import java.time.Duration

/**
 * What Android does at a start and Robolectric does not, and the main looper run as a user waits.
 */
object AppRun {
    val server: StandInServer by lazy { StandInServer.start(File("stubs/data")) }

    /** Routes the app's https requests to the stand-in server and creates the manifest's providers. */
    fun prepare(lifecycle: Boolean = false) {
        StandInRouting.install(server)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ru.addons.bedwars.com.squareup.picasso")
        if (lifecycle) Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }

    /** Launches the app as a phone does; [resumed] hears each screen that resumes later. */
    fun launch(resumed: (Fragment) -> Unit = {}): NavHostFragment {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) = resumed(fragment)
        }, false)
        return host
    }

    fun screen(host: NavHostFragment): Fragment? = host.childFragmentManager.fragments.lastOrNull()

    /** The store's offer: $2.99 a month, three days free. */
    fun offer() = SkuDetails("""{"productId":"premium_subscription","type":"subs","price":"$2.99","subscriptionPeriod":"P1M","freeTrialPeriod":"P3D"}""")

    /** Play reports an unacknowledged premium purchase; raw state 0 is purchased, 4 pending. */
    fun buy(rawState: Int) = PremiumChecker.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
        mutableListOf(Purchase("""{"productId":"premium_subscription","purchaseToken":"t","purchaseState":$rawState,"acknowledged":false}""", ""))
    )

    /** Lets time pass in steps of 50 ms, on the main looper and for the background threads, until done() or the limit. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** The texts a screen shows, in view order: texts, progress and the rows of lists. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ProgressBar && !view.isIndeterminate -> listOf("[progress ${view.progress}/${view.max}]")
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
