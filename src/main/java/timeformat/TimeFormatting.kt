package timeformat

import app.time.format
import kotlinx.datetime.LocalDateTime

/** Formats [time] with this java.time pattern, e.g. "h:mm a".formatTime(t) gives "7:05 PM". */
fun String.formatTime(time: LocalDateTime): String = time.format(this)
