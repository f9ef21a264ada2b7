/*
 * Runs at process startup. AppMetrica is activated with the key from resources and auto-tracks
 * activities in every process that starts. The process name is then found by matching this pid
 * among the running processes. Only when it equals the package name does the code connect the
 * premium checker, run AppInitializer, schedule the daily alarm, build the shared ads controller
 * and start AppOpenManager. The companion object keeps the context and the ads controller for
 * static access.
 */
package app.daltaria.cheediship

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.format.DateUtils
import app.daltaria.AppOpenManager
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.ads.AdLoadListener
import app.ads.controller.AdsControllerImpl
import ru.addons.bedwars.R
import startup.AppInitializer
import w.PremiumChecker
import w.PremiumConnectionListener

class App: Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else and in every process, so getAppContext works even where
        // the main-process setup is skipped.
        appContext = applicationContext
        val configBuilder = YandexMetricaConfig.newConfigBuilder(applicationContext.getString(R.string.app_metrica_key))
        val config = configBuilder.build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        val processName = packageName
        val activityManager: ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        // Stays null when no running entry has this pid; the equality check below then fails and
        // the main-process setup is skipped.
        var mainProcessName: String? = null
        val myPid = Process.myPid()
        
        for (info in runningAppProcesses) {
            if (info.pid == myPid) {
                mainProcessName = info.processName
                break
            }
        }

        // The rest is initialized only in the main process
        if (processName == mainProcessName) {
            PremiumChecker.getClient().startConnection(PremiumConnectionListener())
            AppInitializer.initialize(this)

            // FLAG_IMMUTABLE exists from API 23 (M), so older versions fall back to
            // FLAG_CANCEL_CURRENT.
            val pendingFlags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }

            val intent = Intent(applicationContext, AppInitializer.AlarmReceiver::class.java)
            // Request code 0 and the same explicit intent on every start make the alarm below
            // replace an earlier one instead of adding another.
            val pendingIntent =
                PendingIntent.getBroadcast(this, 0, intent, pendingFlags)
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            // First run about a day plus a minute from now, then roughly daily. The
            // timing is inexact and wakes the device.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY + DateUtils.MINUTE_IN_MILLIS,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )

            // Assigned only in the main process. Elsewhere reading adsController throws, because the
            // lateinit property is never set.
            adsController = AdsControllerImpl(
                applicationContext, getString(R.string.open_ad_unit_id),
                getString(R.string.interstitial_ad_unit_id), getString(R.string.banner_ad_unit_id),
                getString(R.string.ad_yandex_inter), getString(R.string.ad_yandex_banner),
                AdLoadListener(this)
            )

            // The instance is not stored; the callbacks and observer it registers in its
            // constructor keep it reachable.
            AppOpenManager(this)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        internal lateinit var appContext: Context

        @SuppressLint("StaticFieldLeak")
        internal lateinit var adsController: AdsControllerImpl

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate assigns
         * appContext.
         */
        fun getAppContext(): Context {
            return appContext
        }
    }
}
