/*
 * Builds relative-time text from the gap between now and a local time placed in the system zone,
 * picking the largest unit that fits.
 */
package dates

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/** "5 minutes ago"-style text for a past local time: the largest whole unit, then [suffix]. */
object TimeAgoFormatter {

    @JvmStatic
    fun format(suffix: String, time: kotlinx.datetime.LocalDateTime): String {
        // A time still in the future clamps to 0 seconds and therefore reads as "just now".
        val seconds = (Clock.System.now() - time.toInstant(TimeZone.currentSystemDefault())).inWholeSeconds.coerceAtLeast(0)
        val (count, unit) = when {
            seconds < 60 -> return "just now"
            seconds < 3600 -> seconds / 60 to "minute"
            seconds < 86400 -> seconds / 3600 to "hour"
            seconds < 7 * 86400 -> seconds / 86400 to "day"
            // Months count as 30 days and years as 365, and weeks run up to day 30: 20 days gives
            // 20 / 7 = 2, so "2 weeks".
            seconds < 30 * 86400 -> seconds / (7 * 86400) to "week"
            seconds < 365 * 86400 -> seconds / (30 * 86400) to "month"
            else -> seconds / (365 * 86400) to "year"
        }
        // Only a count of exactly 1 drops the plural s: "1 hour" but "2 hours".
        return "$count $unit${if (count == 1L) "" else "s"} $suffix"
    }
}
