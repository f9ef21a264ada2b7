/*
 * Shows an app-open ad each time the whole process comes to the foreground, using the activity
 * that was last started or resumed. The constructor registers the same object twice: as activity
 * callbacks, which keep the activity field current and clear it on destroy, and as a process
 * lifecycle observer, whose ON_START event calls onStart. onStart sets isShowingOpenAd before
 * handing the activity and a ShowAdActionHandler to the open ad loader. Because adsEnabled is
 * compared with != true, a null value counts as disabled.
 */
package app.daltaria

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.daltaria.cheediship.App
import app.ads.controller.ShowAdActionHandler

class AppOpenManager(private val application: App): LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Last started or resumed activity; any activity's destroy sets it to null, even when another
     * activity is still open.
     */
    private var activity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val adsController = App.adsController
        val currentActivity = activity!!
        // The lambda does nothing, so the false results below have no effect, and the handler gets
        // the same empty callback.
        val callback: (Boolean) -> Unit = {}
        // The open ad is shown only when ads are enabled and no open ad is being shown yet
        if (adsController.adsEnabled != true) {
            callback(false)
        } else if (adsController.isShowingOpenAd.get()) {
            callback(false)
        } else {
            // Set before showing, so an ON_START that arrives while this ad is up takes the branch
            // above.
            adsController.isShowingOpenAd.set(true)
            val handler = ShowAdActionHandler(adsController, callback, currentActivity)
            adsController.openAdManager.adLoader.showAd(currentActivity, handler)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { this.activity = activity }
    override fun onActivityResumed(activity: Activity) { this.activity = activity  }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        this.activity = null
    }
}
