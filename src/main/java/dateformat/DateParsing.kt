package dateformat

import kotlinx.datetime.LocalDateTime

/** This text read as a date-time by a SimpleDateFormat [pattern] (device zone); null when it doesn't match. */
fun String.parseDateTime(pattern: String): LocalDateTime? = DateFormatter.parse(this, pattern)
