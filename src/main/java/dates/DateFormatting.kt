/*
 * Converts between text and kotlinx LocalDateTime by way of java.util.Date. A fresh
 * SimpleDateFormat is built on every call, so no formatter instance is shared between threads.
 */
package dates

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts in the device's locale and zone, by SimpleDateFormat patterns (the reminder picker:
 * "E" short day names, "h:mm a" times). A text the pattern doesn't match throws ParseException.
 */
object DateFormatting {

    /**
     * The parsed Date becomes a kotlinx Instant and then a local time in the current system zone;
     * a null parse result stays null through the safe calls.
     */
    @JvmStatic
    fun parse(text: String, pattern: String): LocalDateTime? =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
            ?.toInstant()?.toKotlinInstant()?.toLocalDateTime(TimeZone.currentSystemDefault())

    /**
     * The local time is pinned to an instant in the system zone, then SimpleDateFormat prints
     * those epoch milliseconds back in its own default zone.
     */
    @JvmStatic
    fun format(pattern: String, time: LocalDateTime): String? =
        SimpleDateFormat(pattern, Locale.getDefault())
            .format(Date(time.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()))
}
