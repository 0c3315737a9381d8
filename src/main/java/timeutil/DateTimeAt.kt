package timeutil

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

/** The date-time that [instant] shows on this device's clock (the series card's "now"). */
fun LocalDateTime.Companion.dateTimeAt(instant: Instant): LocalDateTime = from(instant)
