/*
 * Each read of value converts afresh through toJavaLocalDateTime or toJavaLocalTime rather than
 * returning a kept field.
 */
package app.time

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaLocalTime

/** The java.time value behind a kotlinx-datetime value (kotlinx keeps its own `value` internal). */
val LocalDateTime.value: java.time.LocalDateTime
    get() = toJavaLocalDateTime()

val LocalTime.value: java.time.LocalTime
    get() = toJavaLocalTime()
