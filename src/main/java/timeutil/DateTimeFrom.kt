package timeutil

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The date-time that [instant] shows on this device's clock (its current time zone). */
fun LocalDateTime.Companion.from(instant: Instant): LocalDateTime =
    instant.toLocalDateTime(TimeZone.currentSystemDefault())
