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
}
