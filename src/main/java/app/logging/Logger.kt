/*
 * Declares the three-level log sink and, in its companion, a single LogTree shared under many
 * field names and static helpers. Every alias points at the same object, so a tag set through one
 * of them applies to the next line logged through any other. Calls flow through LogTree into
 * Timber, so they reach logcat only through the trees planted there. The i and d helpers set the
 * tag and log in one call, building the text only when a message function is given.
 */
package app.logging

/**
 * A log sink with three levels ([SettingsAwareLogger] is one). Its companion is the app's log
 * front: [instance] (also reached as tree, root, INSTANCE, shared and get()) is the [LogTree]
 * that app code logs through, and the static calls log through it. A tag set with tag/setTag
 * applies to the next call only, as with Timber.
 */
interface Logger {
    fun debug(message: String)

    fun error(message: String)

    fun info(message: String)

    companion object {
        @JvmField
        val instance: LogTree = LogTree(0)

        // info, debug and error(String) are Kotlin-only here: as Java statics they would clash
        // with the interface's own methods.

        @JvmField
        val tree: LogTree = instance

        @JvmField
        val root: LogTree = instance

        @JvmField
        val INSTANCE: LogTree = instance

        @JvmField
        val shared: LogTree = instance

        @JvmField
        val DEFAULT: LogTree = instance

        @JvmField
        val logger: LogTree = instance

        @JvmField
        val forest: LogTree = instance

        @JvmStatic
        fun get(): LogTree = instance

        // Returns the tree for chaining, as in Logger.tag("X").info("y"), which tags only that
        // info line.
        @JvmStatic
        fun tag(tag: String?): LogTree = instance.setTag(tag)

        @JvmStatic
        fun setTag(tag: String?): LogTree = instance.setTag(tag)

        @JvmStatic
        fun log(message: String) = instance.log(message)

        /** message under tag at an android.util.Log priority (2 = VERBOSE). */
        @JvmStatic
        fun log(message: String, tag: String, priority: Int) = app.util.log(message, tag, priority)

        fun info(message: String) = instance.info(message)

        fun debug(message: String) = instance.debug(message)

        @JvmStatic
        fun warn(message: String) = instance.warn(message)

        fun error(message: String) = instance.error(message)

        @JvmStatic
        fun error(t: Throwable?) = instance.error(t)

        @JvmStatic
        fun logException(t: Throwable?) = instance.error(t)

        @JvmStatic
        fun logWarning(message: String) = instance.warn(message)

        @JvmStatic
        fun logError(t: Throwable?) = instance.error(t)

        @JvmStatic
        fun logInfo(message: String) = instance.info(message)

        // e(t) is Timber.Tree's error call, logged through Timber with any tag set beforehand.
        @JvmStatic
        fun e(t: Throwable?) = instance.e(t)

        /** Info under [tag]; the message is built only when given. */
        @JvmStatic
        @JvmOverloads
        fun i(tag: String?, message: (() -> String)? = null) {
            // With no message nothing is logged and the tag is not set, so i("X") alone has no
            // effect.
            if (message != null) instance.setTag(tag).info(message())
        }

        @JvmStatic
        @JvmOverloads
        fun d(tag: String?, message: (() -> String)? = null) {
            // Same as i, at debug level: a null message leaves the tag unset.
            if (message != null) instance.setTag(tag).debug(message())
        }
    }
}
