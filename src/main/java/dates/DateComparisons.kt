package dates

import app.time.elapsedUntilNow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime

/** True when [first] lies after [second]. */
fun isAfter(first: LocalDateTime, second: LocalDateTime): Boolean = first > second

/** True when [first] lies before [second]. */
fun isBefore(first: LocalDateTime, second: LocalDateTime): Boolean = first < second

/** Whole units from this date-time until now (negative when it lies in the future). */
fun LocalDateTime.elapsedUnits(unit: DateTimeUnit): Long = elapsedUntilNow(unit)
