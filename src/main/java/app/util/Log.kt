/*
 * Logging entry points that all end in one Timber call with a tag and an android.util.Log
 * priority.
 */
package app.util

import android.util.Log
import timber.log.Timber

/**
 * Logs message under tag through Timber at priority, an android.util.Log level (DEBUG by default).
 */
fun log(message: String, tag: String, priority: Int = Log.DEBUG) {
    // Timber.tag sets the tag for the next log call only, so tag and log must stay chained
    // together.
    Timber.tag(tag).log(priority, message)
}

fun logDebug(message: String, tag: String) = log(message, tag, Log.DEBUG)

fun logVerbose(message: String, tag: String) = log(message, tag, Log.VERBOSE)

/** Logs this message under tag at priority (the repositories' form: "message".i(tag, priority)). */
fun String.i(tag: String, priority: Int = Log.DEBUG) = log(this, tag, priority)

/** The log tag of a receiver: its class's simple name. */
val Any.logTag: String
    get() = this::class.java.simpleName
