/*
 * Picks, among the cached reminders that are active and have a time, the one whose wait from the
 * current second of the day is smallest. Negative waits are wrapped forward by one day.
 */
package app.reminder

import app.di.ServiceLocator
import com.garvovel.core.domain.model.Reminder
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The reminder of the reminder store that fires next: of the ones the user has switched on with a
 * time, the one whose time of day comes first from now (wrapping past midnight). Null when none is on.
 */
fun getNextReminder(): Reminder? {
    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).time.toSecondOfDay()
    return ServiceLocator.reminderCache().reminderBindings.values
        .filter { it.userReminder?.active == true && it.userReminder?.time != null }
        .minByOrNull {
            val wait = it.userReminder!!.time!!.time.toSecondOfDay() - now
            // For example, with now at 22:00 (79200) and a 07:00 reminder (25200), the wait of
            // -54000 becomes 32400, which is nine hours.
            if (wait >= 0) wait else wait + 24 * 60 * 60
        }
}
