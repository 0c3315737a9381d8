package time

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** [instant] as a local date-time in the device's zone (`TimeZone.createTime(now)`). */
fun TimeZone.Companion.createTime(instant: Instant): LocalDateTime =
    instant.toLocalDateTime(currentSystemDefault())
