package app.reminder.alarm

import android.content.Intent
import com.cyletix.lasting.v2.common.data.LocalReminder

/** The reminder that ReminderScheduler.scheduleAlarm put in the alarm's intent (API 33 typed getter). */
fun Intent.getLocalReminderExtra(): LocalReminder? =
    getParcelableExtra("local_reminder", LocalReminder::class.java)
