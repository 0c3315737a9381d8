/*
 * Serves both as a planted Timber tree and as the app's logger. Its debug, info, error and warn
 * methods go through Timber with an optional one-shot tag, while its log(priority, ...) override
 * prints what Timber hands it to logcat. The tag lives in a ThreadLocal, so a tag set on one
 * thread never marks another thread's line, and forest() consumes it on the next call.
 */
package app.logging

import android.util.Log
import timber.log.Timber

/**
 * The app's Timber tree. Planted (Timber.plant(LogTree(0)) at start) it writes what Timber logs
 * to logcat; called directly (as [Logger.instance]) it logs through Timber under the tag set last
 * with [setTag], which holds for one call.
 */
open class LogTree(@JvmField val mode: Int) : Timber.Tree(), Logger {

    private val nextTag = ThreadLocal<String?>()

    fun setTag(tag: String?): LogTree {
        nextTag.set(tag)
        return this
    }

    fun tag(tag: String?): LogTree = setTag(tag)

    /** Tags the next line with the running coroutine's tag (its class's simple name), as [LogTagFactory] names it. */
    fun tag(scope: kotlinx.coroutines.CoroutineScope): LogTree = setTag(LogTagFactory.tagOf(scope))

    private fun forest(): Timber.Tree {
        val tag = nextTag.get()
        // Removing the tag here makes it apply to one line only; later lines go untagged until
        // setTag is called again.
        nextTag.remove()
        // Without a tag, Timber.Forest logs with the trees' own tags.
        return if (tag != null) Timber.tag(tag) else Timber.Forest
    }

    fun log(message: String) = forest().d(message)

    fun log(t: Throwable?) = forest().e(t)

    override fun debug(message: String) = forest().d(message)

    override fun info(message: String) = forest().i(message)

    /** An info line from a format string and its arguments (String.format). */
    fun info(format: String, vararg args: Any?) = info(String.format(format, *args))

    override fun error(message: String) = forest().e(message)

    fun error(t: Throwable?) = forest().e(t)

    fun logError(t: Throwable?) = forest().e(t)

    fun logException(t: Throwable?) = forest().e(t)

    fun warn(message: String) = forest().w(message)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Lasting", message)
    }
}
