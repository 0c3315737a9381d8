/*
 * Prefixes every message with the provider's current time in brackets before DebugLogger prints
 * it, so a time of 1500 and "hi" give "[1500] hi".
 */
package app.log

import app.perflog.TimeProvider

/**
 * A DebugLogger whose entries carry the time the given provider reports, in milliseconds.
 */
class ConfiguredLogger(private val timeProvider: TimeProvider) : DebugLogger() {

    override fun log(priority: Priority, tag: String?, t: Throwable?, msg: String) {
        super.log(priority, tag, t, "[${timeProvider.now()}] $msg")
    }
}
