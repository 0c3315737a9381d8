/*
 * Thin wrappers over dates.DateFormatting. The top-level functions and the DateFormatter object
 * convert between kotlinx LocalDateTime or Instant and text, with a SimpleDateFormat built on each
 * call and the device zone read at call time.
 */
package dateformat

import dates.DateFormatting
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** [date] as text by a SimpleDateFormat [pattern], in the device's locale and zone (so "Z" gives its offset). */
fun formatDate(date: LocalDateTime, pattern: String): String? = DateFormatting.format(pattern, date)

/** The same with the pattern first. */
fun formatDateWithPattern(pattern: String, date: LocalDateTime): String? = DateFormatting.format(pattern, date)

/** This instant as text by a SimpleDateFormat [pattern], in the device's zone. */
fun Instant.formatDateTime(pattern: String): String? =
    DateFormatting.format(pattern, toLocalDateTime(TimeZone.currentSystemDefault()))

/** The chat's date formatting and parsing (SimpleDateFormat patterns, device locale and zone). */
object DateFormatter {
    @JvmStatic
    fun format(date: LocalDateTime, pattern: String): String? = DateFormatting.format(pattern, date)

    // The instant first becomes local time in the current system zone and is then formatted, so
    // the same instant prints differently in different zones.
    @JvmStatic
    fun format(instant: Instant, pattern: String): String? = instant.formatDateTime(pattern)

    /** Null when [text] doesn't match [pattern]. */
    @JvmStatic
    fun parse(text: String, pattern: String): LocalDateTime? =
        try {
            // DateFormatting.parse throws ParseException on a mismatch, and only that exception
            // becomes null here; any other exception still propagates.
            DateFormatting.parse(text, pattern)
        } catch (e: java.text.ParseException) {
            null
        }
}
