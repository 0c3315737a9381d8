package common

/** True when the title has text to show (not null, not blank). */
fun String?.hasTitle(): Boolean = !isNullOrBlank()
