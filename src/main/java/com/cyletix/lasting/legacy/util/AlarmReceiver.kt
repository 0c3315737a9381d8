/*
 * Posts reminder notifications and restores reminder alarms after a reboot. A BOOT_COMPLETED
 * broadcast reschedules each cached reminder through AppReferralAssessment when the session has a
 * user. Any other broadcast must carry a local_reminder extra, which becomes a notification
 * opening MainActivity in a cleared new task and is then scheduled again. Exceptions on that path
 * are logged, not rethrown.
 */
package com.cyletix.lasting.legacy.util

import androidx.core.app.NotificationManagerCompat
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.cyletix.lasting.v2.scenes.main.MainActivity
import app.reminder.alarm.getLocalReminderExtra
import app.di.ServiceLocator
import app.logging.Logger
import app.logging.LogTagFactory
import app.reminder.alarm.ReminderScheduler as AppReferralAssessment
import android.text.TextUtils as StringUtils

/**
 * Used when we show a reminder notification
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The boot path always returns here, so a boot broadcast never posts a notification.
        if (intent.action != null && StringUtils.equals(intent.action, Intent.ACTION_BOOT_COMPLETED)) {
            Logger.setTag(LogTagFactory.createTag(this)).info("onReceive: BOOT_COMPLETED")
            //On Boot, restart alarms
            ServiceLocator.sessionCache().user()?.let { sessionUser ->
                ServiceLocator.reminderCache().reminders().forEach {
                    // Runs only when the session has a user; with none, nothing is rescheduled
                    // after boot.
                    AppReferralAssessment.scheduleReminder(context, it)
                }
            }

            return
        }

        try {
            // The extra doubles as the notification id; without it every notification uses 1001,
            // so each replaces the one before.
            val id = intent.getIntExtra("REQUEST_CODE", 1000 + 1)
            if (!intent.hasExtra("local_reminder")) {
                Logger.setTag(LogTagFactory.createTag(this)).info("onReceive: no reminder found")
                return
            }
            val localReminder =
                if (Build.VERSION.SDK_INT >= 33)
                    intent.getLocalReminderExtra()
                else
                    intent.getParcelableExtra<LocalReminder>("local_reminder")

            Logger.setTag(LogTagFactory.createTag(this)).info("onReceive: ${localReminder?.time}")
            if(localReminder == null)
                return

            val targetIntent =
                Intent(context, MainActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            val notification = AppReferralAssessment.buildNotification(
                context,
                localReminder.description,
                targetIntent as Intent
            )
            NotificationManagerCompat.from(context).notify(id, notification)
            // Rescheduling comes after notify, so if building or posting throws, the catch skips
            // it and the reminder is not scheduled again.
            AppReferralAssessment.scheduleReminder(context, localReminder)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

}
