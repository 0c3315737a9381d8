package timeutils

import app.time.elapsedUntilNow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

/** Whole units from [time] until now (system time zone); negative when it lies in the future. */
fun unitsSince(time: LocalDateTime, unit: DateTimeUnit): Long = time.elapsedUntilNow(unit)

/** True when both date-times fall on the same calendar day. */
fun isSameDay(first: LocalDateTime, second: LocalDateTime): Boolean = first.date == second.date

/** The current instant. */
fun now(): Instant = Clock.System.now()
