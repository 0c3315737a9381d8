/*
 * Sets, replaces and cancels AlarmManager broadcasts to AlarmReceiver for reminders, and builds
 * the notification shown for them. scheduleReminder first cancels any existing alarm, then stores
 * the reminder through ServiceLocator.reminderService, and arms an alarm only for the
 * LocalReminder the store returns. The LocalReminder overload and scheduleAlarm arm an alarm
 * directly from a stored reminder. Both cancelling and arming address the PendingIntent by the
 * reminder id converted to Int as the request code, targeting AlarmReceiver, which is how one
 * finds the other's alarm. scheduleAlarm picks the next fire time from the reminder's time of day
 * and its cadence.
 */
package app.reminder.alarm

import android.app.NotificationChannel
import kotlinx.datetime.DateTimeUnit as DateTimeConstants
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDateTime as ReminderTime
import kotlinx.datetime.LocalTime as TimeOfDay
import app.logging.Logger as Logs
import app.logging.LogTagFactory
import app.time.isBefore
import app.time.value
import app.di.ServiceLocator
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.datetime.Clock
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.util.AlarmReceiver
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.garvovel.core.domain.model.Reminder
import app.enums.CadenceType as NumberPickerState
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import java.time.LocalDate
import java.util.Calendar

/** Schedules and cancels reminder alarms and builds reminder notifications. */
object ReminderScheduler {

    /**
     * Cancels only this reminder's alarm. AlarmReceiver is shared by all reminders and stays
     * enabled.
     */
    fun cancelReminder(appContext: Context, reminder: Reminder) {
        val componentName = ComponentName(appContext, AlarmReceiver::class.java)
        val pm = appContext.packageManager

        // 1. Keep the receiver enabled for the other reminders
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // 2. Cancel the Alarm
        val intent = Intent(appContext, AlarmReceiver::class.java)
        // PendingIntents match on request code and intent target but not on extras. This bare
        // intent with the reminder id as code therefore finds the one scheduleAlarm registered
        // with extras. FLAG_UPDATE_CURRENT creates a PendingIntent if none exists, and the next
        // lines discard it.
        val pendingIntent =
            PendingIntent.getBroadcast(
                appContext,
                reminder.id.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)

        // Cancelling the PendingIntent itself, not only the alarm, makes a later getBroadcast with
        // the same code build a fresh one.
        pendingIntent.cancel()
        // Stores the reminder with null title, description, time and cadence and a false flag.
        // These are the same slots that scheduleReminder fills with values and true.
        ServiceLocator.reminderService().upsertReminder(reminder, null, null, null, null, false)
    }

    /**
     * Builds the notification but does not post it. On Android O and above it also registers the
     * channel, which must exist before notifications on it can show.
     */
    fun buildNotification(mContext: Context, body: String?, onTap: Intent?): Notification {
        // The channel id is the package name and the channel id resource joined by a hyphen. The
        // same string is used as the channel's visible name.
        val id = mContext.packageName + "-" + mContext.getString(R.string.reminder_notification_channel_id)
        val version = Build.VERSION.SDK_INT
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        // The request code is fixed at 100, so a later call with a matching intent gets the
        // existing PendingIntent. FLAG_ONE_SHOT lets that PendingIntent be sent only once.
        val pending = PendingIntent.getBroadcast(mContext, 100, onTap, flags)
        val builder = NotificationCompat.Builder(mContext, id)
        val notification = NotificationFields(builder)

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (version >= Build.VERSION_CODES.O) {
            val audioAttributes =
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            val channel = NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            channel.setShowBadge(true)
            // Importance is raised to HIGH after construction but before
            // createNotificationChannel, so the channel is registered with HIGH.
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            // A single zero-length vibration step and a null sound keep the channel silent.
            channel.setVibrationPattern(longArrayOf(0))
            channel.setSound(null, audioAttributes)
            notificationManager.createNotificationChannel(channel)

            notification.icon = R.drawable.ic_notification_white
            builder.setCategory(Notification.CATEGORY_SERVICE)
            notification.vibrate = longArrayOf(0)
            builder.setSound(null)
            builder.setColor(ContextCompat.getColor(mContext, R.color.text_link))
            builder.setContentTitle("Healthy Relationship Coach")

            builder.setOngoing(true)
            builder.setContentIntent(pending)
        } else {
            builder.setContentTitle("Healthy Relationship Coach")
            notification.icon = R.drawable.ic_notification_white
            builder.setCategory(Notification.CATEGORY_SERVICE)
            notification.vibrate = longArrayOf(0)
            builder.setSound(null)
            builder.setColor(ContextCompat.getColor(mContext, R.color.text_link))
            builder.setOngoing(true)
            builder.setContentIntent(pending)
        }

        // The big text style is set only for a non-null body, so the expanded view shows the full
        // text. The collapsed content text is set either way, null included.
        if (body != null) {
            val bigText = NotificationCompat.BigTextStyle()
            bigText.bigText(body)
            builder.setStyle(bigText)
        }
        builder.setContentText(body)
        return builder.build()
    }

    fun scheduleReminder(appContext: Context, setTime: ReminderTime, reminder: Reminder,cadenceType: NumberPickerState, title: String?, description: Int?) {
        // Cancelling first clears the old alarm and PendingIntent for this reminder id before the
        // new one is stored and armed.
        cancelReminder(appContext = appContext, reminder = reminder)

        var realTime = setTime
        val now = Clock.System.now()
        if (realTime.isBefore(now.toLocalDateTime(TimeZone.currentSystemDefault()))) {
            realTime = realTime.date.plus(1, DateTimeConstants.DAY).atTime(realTime.time)
        }
        // Stores title, description, time and cadence with a true flag. scheduleAlarm reads the
        // returned LocalReminder, so the alarm time comes from the stored value.
        val localReminder = ServiceLocator.reminderService().upsertReminder(reminder,title, description , setTime, cadenceType, true)
        // An alarm is set only when upsertReminder returns a reminder.
        localReminder?.let {
            scheduleAlarm(context = appContext, localReminder = it)
        }
    }

    /** The session page's reminder switch: [scheduleReminder] with the reminder's day / day of month. */
    fun schedule(appContext: Context, time: ReminderTime, reminder: Reminder, cadenceType: NumberPickerState, day: String?, dayNumber: Int?) =
        scheduleReminder(appContext, time, reminder, cadenceType, day, dayNumber)

    /** The session page's reminder switch turned off: [cancelReminder]. */
    fun cancel(appContext: Context, reminder: Reminder) = cancelReminder(appContext, reminder)

    /** Sets the alarm of a reminder already in the store (AlarmReceiver: after boot and after each alarm). */
    fun scheduleReminder(appContext: Context, localReminder: LocalReminder) = scheduleAlarm(appContext, localReminder)

    /**
     * Any exception thrown while arming is caught and logged with this object's tag, so callers
     * get no signal that no alarm was set.
     */
    fun scheduleAlarm(context: Context,localReminder: LocalReminder){
        try {
            // On API 31 and above, exact alarms need permission. Without it this returns before
            // enabling the receiver and sets no alarm.
            if (Build.VERSION.SDK_INT >= 31) {
                val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
                // When called from scheduleReminder, returning here leaves the reminder's earlier
                // alarm cancelled with no new one set.
                if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                     return
                }
            }
            val componentName = ComponentName(context, AlarmReceiver::class.java)
            val pm = context.packageManager
            // The receiver is enabled before arming so the broadcast can be delivered;
            // cancelReminder keeps it enabled as well.
            pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // Prepare the intent
            val intent = Intent(context, AlarmReceiver::class.java).apply {
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code, so rescheduling delivers the latest reminder data.
                putExtra("local_reminder", localReminder)
                putExtra("REQUEST_CODE", localReminder.id.toInt())
                putExtra("BODY_EXTRA", localReminder.description)
            }

            // Create a PendingIntent with a unique request code
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getBroadcast(context, localReminder.id.toInt(), intent, flags)

            // Get AlarmManager
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Determine time of day from reminder
            val dateTime = localReminder.time.value
            // Only hour, minute and second are kept. The stored date is dropped, and the cadence
            // below picks the date starting from today.
            val localTime = TimeOfDay(dateTime.hour, dateTime.minute, dateTime.second, 0).value
            val hour = localTime.hour
            val minute = localTime.minute
            val second = localTime.second

            // Prepare Calendar
            val calendar = Calendar.getInstance().apply {
                // Starts from the current moment with hour, minute and second replaced, giving
                // today at the stored time of day in the default time zone.
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
            }

            val now = Calendar.getInstance()

            // Handle the cadence
            when (localReminder.cadenceType) {
                // For example, a stored time of 08:00 with now at 09:30 gives tomorrow at 08:00;
                // with now at 07:00 it stays today.
                NumberPickerState.DAILY -> {
                    if (calendar.time.before(now.time)) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }

                NumberPickerState.WEEKLY -> {
                    val dayMap = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                    // Maps Mon to Sun onto 0 to 6, then onto Calendar's 1 to 7. Mon (0) gives
                    // (0+1)%7+1 = 2, MONDAY; Sun (6) gives 7%7+1 = 1, SUNDAY. A day not in the
                    // array gives -1, which maps to 1, SUNDAY. Setting DAY_OF_WEEK moves within
                    // the calendar's current week, and 7 days are added if that date has passed.
                    val targetWeekday = dayMap.indexOf(localReminder.day) // 0 = Monday
                    // Calendar counts SUNDAY = 1 ... SATURDAY = 7
                    calendar.set(Calendar.DAY_OF_WEEK, (targetWeekday + 1) % 7 + 1)

                    if (calendar.time.before(now.time)) {
                        calendar.add(Calendar.DAY_OF_MONTH, 7)
                    }
                }

                NumberPickerState.MONTHLY -> {
                    // Get the selected day-of-month from the reminder (e.g., 15)
                    val targetDayOfMonth = localReminder.dayNumber

                    // First try the exact day this month at the given time
                    if (targetDayOfMonth != null) {
                        // A null dayNumber leaves today's date in place.
                        calendar.set(Calendar.DAY_OF_MONTH, targetDayOfMonth)
                    }

                    // For example, with target 15 and now 20 March, March 15 plus 31 days is April
                    // 15. The length added is the current month's, read from java.time in the
                    // system default zone.
                    if (calendar.time.before(now.time)) {
                        // If it's already passed, add the current month's length in days
                        calendar.add(Calendar.DAY_OF_MONTH, LocalDate.now().lengthOfMonth())
                    }

                    // Computes the last day of next month; the value is not used
                    val cal = Calendar.getInstance().apply {
                        var month = get(Calendar.MONTH) + 1
                        if (month > 11) {
                            set(Calendar.YEAR, get(Calendar.YEAR) + 1)
                            month = 0
                        }
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                    }.timeInMillis
                }
                else -> Unit
            }


            // Schedule the alarm
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )

        } catch (e: Exception) {
            // Errors are only logged, and no alarm is set for this call.
            val logger = Logs.logger
            logger.tag(LogTagFactory.tagOf(this))
            logger.e(e)
        }
    }
}
