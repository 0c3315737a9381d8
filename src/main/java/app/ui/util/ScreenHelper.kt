/*
 * Writes system UI visibility flags straight onto an Activity's decor view; callers pass the whole
 * flag set, because the value replaces the flags already set rather than adding to them.
 */
package app.ui.util

import android.app.Activity
import android.content.Context

/** Sets up the window of the screen a context belongs to. */
object ScreenHelper {

    /**
     * Sets the window's system UI visibility flags (0: the default bars, with light icons on the
     * status bar colour); nothing happens for a context that is not an Activity.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setup(context: Context, systemUiFlags: Int) {
        if (context is Activity) {
            context.window.decorView.systemUiVisibility = systemUiFlags
        }
    }
}
