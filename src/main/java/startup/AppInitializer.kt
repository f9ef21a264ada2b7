/*
 * initialize starts PRDownloader and, on Android 8.0 (API 26) and above, registers the
 * notification channel whose id is CHANNEL_ID. AlarmReceiver later builds its notification on that
 * same channel id, so initialize must run before the first alarm fires. From Android 8.0 on, a
 * notification posted to a channel that does not exist is not shown. Below 8.0 there are no
 * channels, and NotificationCompat ignores the id.
 */
package startup

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.downloader.PRDownloader
import ru.addons.bedwars.R

/**
 * Sets up what the screens need before one opens, and posts the daily reminder.
 */
object AppInitializer {
    private const val CHANNEL_ID = "reminders"

    fun initialize(app: Application) {
        PRDownloader.initialize(app)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, app.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT
            )
            app.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    /**
     * Fired by the daily alarm: a reminder that opens the app's start screen.
     */
    class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An app with no launchable activity has no launch intent, and then nothing is posted.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            // FLAG_IMMUTABLE fixes the launch intent, and Android 12 and above require every
            // PendingIntent to state its mutability.
            val open = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            // The fixed notification id 1 makes each day's reminder replace the one before instead
            // of adding another.
            NotificationManagerCompat.from(context).notify(1, notification)
        }
    }
}
