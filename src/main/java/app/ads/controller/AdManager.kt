/*
 * Declares the ad requests an Activity can make: two for a full-screen ad, one suspending with
 * maxWaitTime, and a banner, each answering through a Boolean callback.
 */
package app.ads.controller

import android.app.Activity
import android.widget.FrameLayout

interface AdManager {
    fun askOpenAd(activity: Activity, callback: (Boolean) -> Unit)

    suspend fun askOpenAdAndWait(maxWaitTime: Long, activity: Activity, callback: (Boolean) -> Unit)

    fun showBanner(activity: Activity, layout: FrameLayout, callback: (Boolean) -> Unit)
}
