/*
 * Log tag helpers for a nullable object, a receiver, or any object; all three return
 * LogTagFactory.tagOf of it.
 */
package app.util

import app.logging.LogTagFactory

/** The log tag of a coroutine scope (or any object): its class's simple name. */
fun coroutineLogTag(scope: Any?): String = LogTagFactory.tagOf(scope)

fun Any.tagFor(): String = LogTagFactory.tagOf(this)

/** The log tag of an object (dynamite/loader/LogTags' navigation helpers): its class's simple name. */
fun logTagOf(obj: Any?): String = LogTagFactory.tagOf(obj)
