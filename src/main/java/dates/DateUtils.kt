package dates

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until

/**
 * Calendar checks on date-times in the system time zone (the callers' dates.DateUtils):
 * today/tomorrow and whole units from now until a date-time.
 */
object DateUtils {

    @JvmStatic
    fun isToday(time: LocalDateTime): Boolean = time.date == today()

    @JvmStatic
    fun isTomorrow(time: LocalDateTime): Boolean = time.date == today().plus(1, DateTimeUnit.DAY)

    /** Whole units from now until [time]; negative when it lies in the past. */
    @JvmStatic
    fun unitsUntil(time: LocalDateTime, unit: DateTimeUnit): Long {
        val zone = TimeZone.currentSystemDefault()
        return Clock.System.now().until(time.toInstant(zone), unit, zone)
    }

    private fun today() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
}
