/*
 * Two properties whose setters store the value and push it to the wrapped builder. Getters return
 * the last value set here, which starts at 0 or null.
 */
package app.reminder.alarm

import androidx.core.app.NotificationCompat

/**
 * The fields of a NotificationCompat.Builder's notification that ReminderScheduler sets directly
 * (the builder keeps that notification package-private): each write goes to the builder.
 */
class NotificationFields(private val builder: NotificationCompat.Builder) {
    var icon: Int = 0
        set(value) {
            field = value
            builder.setSmallIcon(value)
        }

    var vibrate: LongArray? = null
        set(value) {
            field = value
            builder.setVibrate(value)
        }
}
