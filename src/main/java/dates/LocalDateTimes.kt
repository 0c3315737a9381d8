package dates

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The local time of [instant] in the device's zone (minified.tsv: TimeZone.localDateTimeOf(instant)). */
fun TimeZone.Companion.localDateTimeOf(instant: Instant): LocalDateTime =
    instant.toLocalDateTime(currentSystemDefault())
