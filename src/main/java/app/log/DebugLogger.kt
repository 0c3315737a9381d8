/*
 * Maps the app's Priority levels onto android.util.Log priorities and prints each entry with
 * Log.println; subclasses such as ConfiguredLogger rewrite the message and pass it on to this log.
 */
package app.log

import android.util.Log

/**
 * Writes every entry to logcat (android.util.Log) under its tag, with the throwable's stack trace
 * appended when there is one.
 */
open class DebugLogger : Logger() {

    override fun log(priority: Priority, tag: String?, t: Throwable?, msg: String) {
        val text = if (t != null) msg + "\n" + Log.getStackTraceString(t) else msg
        // A null tag falls back to "Lasting".
        Log.println(androidPriority(priority), tag ?: "Lasting", text)
    }

    /**
     * The when has no else branch, so a new Priority value does not compile until it is mapped
     * here.
     */
    protected fun androidPriority(priority: Priority): Int = when (priority) {
        Priority.VERBOSE -> Log.VERBOSE
        Priority.DEBUG -> Log.DEBUG
        Priority.INFO -> Log.INFO
        Priority.WARNING -> Log.WARN
        Priority.ERROR -> Log.ERROR
        Priority.ASSERT -> Log.ASSERT
    }
}
