/*
 * Offers an intent set-up that leaves the intent unchanged, both as a static method and as a
 * function value, so either form can be passed where an Intent configurator is expected.
 */
package navigation

import android.content.Intent

/**
 * The launch helpers' default intent set-up: a screen started without extras of its own gets the
 * intent as it is (PlainActivity reopening the main screen).
 */
object Navigation {
    @JvmStatic
    fun intentCallback(intent: Intent) {
    }

    /** The same set-up as a function value (the legacy PlainActivity applies it so). */
    @JvmField
    val configure: (Intent) -> Unit = ::intentCallback
}
