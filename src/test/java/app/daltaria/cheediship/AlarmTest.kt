/*
 * Runs under Robolectric and expects exactly one alarm after the app starts, since single fails on
 * zero or on several. The alarm must be RTC_WAKEUP, repeat daily, and first fire one day to one
 * day plus a minute from now. The test then fires the alarm, lets the broadcast run, and checks
 * for exactly one notification with the reminder texts that opens Activity.
 */
package app.daltaria.cheediship

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper.getMainLooper
import app.daltaria.cheediship.screens.Activity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.addons.bedwars.R

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    @Test
    fun dailyAlarmPostsReminderThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        val day = AlarmManager.INTERVAL_DAY
        assertEquals(day, alarm.intervalMs)
        // The trigger must be 86,400,000 to 86,460,000 ms ahead.
        assertTrue(alarm.triggerAtMs - System.currentTimeMillis() in day..day + 60_000)
        alarm.operation!!.send()
        // The broadcast is delivered through the main looper, so it must be idled before any
        // notification exists.
        shadowOf(getMainLooper()).idle()
        val reminder = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.reminder_title), shadowOf(reminder).contentTitle)
        assertEquals(app.getString(R.string.reminder_text), shadowOf(reminder).contentText)
        val open = shadowOf(reminder.contentIntent)
        assertTrue(open.isActivity)
        assertEquals(Activity::class.java.name, open.savedIntent.component?.className)
    }
}
