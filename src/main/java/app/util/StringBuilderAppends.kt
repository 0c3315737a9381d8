package app.util

/** Appends prefix, the number and suffix, in that order (log lines such as "... [id]"). */
fun StringBuilder.appendLongString(prefix: String, value: Long, suffix: String): StringBuilder =
    append(prefix).append(value).append(suffix)
