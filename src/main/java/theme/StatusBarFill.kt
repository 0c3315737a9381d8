/*
 * Sizes, colours and reveals the spacer in one pass.
 */
package theme

import android.view.View
import themes.ColorTheme

/**
 * Posted by the app bar binding (header_new's status-bar spacer): gives the view the height of the
 * status bar and the theme's background colour, and shows it (DeferredRunnable's case 26 does the
 * same).
 */
class StatusBarFill(private val view: View, private val theme: ColorTheme?) : Runnable {
    override fun run() {
        val resources = view.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The dimen is looked up by name in the android package; if it is absent the id is 0, so
        // the height is 0.
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        val layoutParams = view.layoutParams
        if (layoutParams != null) {
            layoutParams.height = statusBarHeight
        }
        // Assigning the params back makes the view request a new layout, so the changed height
        // takes effect.
        view.layoutParams = layoutParams
        view.setBackgroundColor(ThemeColors.backgroundColor(view.context, theme))
        view.visibility = View.VISIBLE
    }
}
