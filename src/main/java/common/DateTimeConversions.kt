/*
 * Converts instants to wall-clock date-times in the device's current zone, for Java callers.
 */
package common

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Conversions the workshop screens make: an instant as local date-time in the device's zone. */
object DateTimeConversions {

    /**
     * The companion argument is ignored. For example, 12:00 UTC in a UTC+2 zone gives 14:00.
     */
    @JvmStatic
    fun toLocalDateTime(@Suppress("UNUSED_PARAMETER") companion: LocalDateTime.Companion, instant: Instant): LocalDateTime =
        instant.toLocalDateTime(TimeZone.currentSystemDefault())
}
