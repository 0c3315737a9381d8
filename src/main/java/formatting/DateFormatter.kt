/*
 * A static, Java-facing entry to the shared formatDate helper; it returns that helper's result
 * unchanged.
 */
package formatting

import app.time.formatDate
import kotlinx.datetime.LocalDateTime

/** Formats a date and time with a java.time pattern (e.g. "h:mm a") in the default locale. */
object DateFormatter {
    @JvmStatic
    fun format(pattern: String, date: LocalDateTime): String = formatDate(pattern, date)
}
