/*
 * Links kotlinx-datetime's LocalDateTime to java.time for formatting, parsing and comparison with
 * the current moment. Each conversion to an instant reads the system default zone at call time, so
 * results follow a change of device zone. minus derives from elapsedUntilNow, and formatDate from
 * format.
 */
package app.time

import java.time.format.DateTimeFormatter
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until

/**
 * Whole units of unit from this date-time (in the system time zone) until now; negative when it
 * lies in the future.
 */
fun LocalDateTime.elapsedUntilNow(unit: DateTimeUnit): Long {
    val zone = TimeZone.currentSystemDefault()
    // For a value 90 minutes ago and unit HOUR, until counts whole hours and gives 1; the same
    // value 90 minutes ahead gives -1.
    return toInstant(zone).until(Clock.System.now(), unit, zone)
}

/**
 * Formats this date-time with a java.time pattern such as "yyyy-MM-dd'T'HH:mm:ssZ"; zone-based
 * letters take the system time zone.
 */
fun LocalDateTime.format(pattern: String): String =
    toJavaLocalDateTime().atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern))

/** True when this date-time falls on today's date in the system time zone. */
fun LocalDateTime.isToday(): Boolean =
    date == Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

fun LocalDateTime.isBefore(other: LocalDateTime): Boolean = this < other

fun LocalDateTime.isAfter(other: LocalDateTime): Boolean = this > other

/**
 * Whole units of unit between now and this date-time (system time zone), as an absolute distance:
 * 0 DAY means less than a day apart.
 */
fun LocalDateTime.minus(unit: DateTimeUnit): Long = kotlin.math.abs(elapsedUntilNow(unit))

/** Formats date with a java.time pattern (zone letters take the system time zone). */
fun formatDate(pattern: String, date: LocalDateTime): String = date.format(pattern)

/**
 * Parses value with a java.time pattern into a date-time in the system time zone (a zone or
 * offset in the text is converted to it); null when value doesn't match the pattern.
 */
fun parseDate(value: String, pattern: String): LocalDateTime? {
    // A malformed pattern throws IllegalArgumentException here, outside the try, so it reaches the
    // caller.
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return try {
        // The queries are tried in order, so text carrying a zone or offset yields a
        // ZonedDateTime, date and time alone a LocalDateTime, and time alone a LocalTime.
        val parsed = formatter.parseBest(
            value,
            java.time.ZonedDateTime::from,
            java.time.LocalDateTime::from,
            java.time.LocalTime::from,
        )
        // A time-only result takes today's date: "14:30" with pattern "HH:mm" becomes today at
        // 14:30.
        when (parsed) {
            is java.time.ZonedDateTime -> parsed.withZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime()
            is java.time.LocalDateTime -> parsed
            is java.time.LocalTime -> parsed.atDate(java.time.LocalDate.now())
            else -> null
        }?.toKotlinLocalDateTime()
    } catch (e: java.time.format.DateTimeParseException) {
        null
    }
}
