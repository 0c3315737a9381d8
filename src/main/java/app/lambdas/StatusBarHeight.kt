/*
 * Resolves the platform dimension by name at run time, where getIdentifier returns 0 when no such
 * resource exists.
 */
package app.lambdas

import android.content.Context

/** The status bar's height in pixels (the platform's status_bar_height dimension), 0 when it has none. */
internal fun statusBarHeight(context: Context): Int {
    val resources = context.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
