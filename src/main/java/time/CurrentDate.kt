package time

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The current local date and time in the device's zone. */
fun currentDate(): LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
