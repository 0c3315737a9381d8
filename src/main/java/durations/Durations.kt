/*
 * Measures from this local time, placed in the device zone, to now; until rounds toward zero, so
 * 59 minutes ago counts as 0 hours.
 */
package durations

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.until

/** Whole units from this time (in the device's zone) until now; negative for a time still to come. */
fun LocalDateTime.unitsUntilNow(unit: DateTimeUnit): Long {
    val zone = TimeZone.currentSystemDefault()
    return toInstant(zone).until(Clock.System.now(), unit, zone)
}
