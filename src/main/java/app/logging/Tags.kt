package app.logging

/**
 * The log tag of the receiver: its simple class name followed by ">" (the same tag as the TAG
 * extension of app/util2/LogTagFactory.kt, which is not in the build).
 */
inline val Any.TAG: String
    get() = this::class.simpleName.toString() + ">"
