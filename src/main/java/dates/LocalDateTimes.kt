package dates

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.plus
import kotlinx.datetime.atTime

/** The local time of [instant] in the device's zone (minified.tsv: TimeZone.localDateTimeOf(instant)). */
fun TimeZone.Companion.localDateTimeOf(instant: Instant): LocalDateTime =
    instant.toLocalDateTime(currentSystemDefault())

/**
 * [date] moved by [amount] calendar units (months for the subscription periods), same time of day;
 * null stays null. The result is a new value: LocalDateTime does not change in place.
 */
fun DateUtils.addPeriod(date: LocalDateTime?, unit: DateTimeUnit.DateBased, amount: Int): LocalDateTime? =
    date?.let { it.date.plus(amount, unit).atTime(it.time) }
