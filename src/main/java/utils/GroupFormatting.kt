package utils

import app.time.format
import kotlinx.datetime.LocalDateTime

/** The month name of [time] in the given java.time pattern, e.g. "MMMM" -> "March". */
fun formatToMonthName(pattern: String, time: LocalDateTime): String = time.format(pattern)

/** A copy of the grouping as a read-only map, in the grouping's order. */
fun <K, V> Map<out K, V>.toMap(): Map<K, V> = LinkedHashMap(this)
