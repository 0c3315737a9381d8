/*
 * Names the units for DateUtils.difference, which measures the gap between two local times in
 * either order.
 */
package datetime

import dates.DateUtils
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.until

/**
 * The units the series card counts the time since the partner's last completed session in
 * (WelteRioHolder): whole hours, whole days (24 h), or calendar days (yesterday is 1 even when
 * fewer than 24 hours have passed).
 */
enum class DateTimeConstants {
    HOUR,
    DAY,
    CALENDAR_DAY,
}

/** Whole [unit]s between [first] and [second] (system time zone), either way round. */
fun DateUtils.difference(first: LocalDateTime, second: LocalDateTime, unit: DateTimeConstants): Long {
    val units = when (unit) {
        // CALENDAR_DAY compares dates only: 23:00 to 01:00 the next day gives 1, where DAY would
        // give 0.
        DateTimeConstants.CALENDAR_DAY -> second.date.daysUntil(first.date).toLong()
        else -> {
            val zone = TimeZone.currentSystemDefault()
            // Only HOUR maps to hours; DAY counts whole 24-hour days between the two instants in
            // the zone.
            val timeUnit = if (unit == DateTimeConstants.HOUR) DateTimeUnit.HOUR else DateTimeUnit.DAY
            second.toInstant(zone).until(first.toInstant(zone), timeUnit, zone)
        }
    }
    // The sign is dropped, so swapping first and second gives the same count.
    return kotlin.math.abs(units)
}
