/*
 * Tracks whether the app bar has moved from its rest position and sets isLifted only when that
 * changes. Repeated offsets during a scroll therefore cause no further updates.
 */
package autoplay

import com.google.android.material.appbar.AppBarLayout

/**
 * The auto-play session screen's app bar listener: once the content is scrolled under the
 * transparent header (a non-zero offset) the app bar is drawn lifted, and flat again at the top.
 */
class AppBarOffsetListener(@JvmField val fragment: Any?) : AppBarLayout.OnOffsetChangedListener {
    @JvmField
    var hasOffset = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Any non-zero offset counts as moved, whatever its size or sign.
        val offset = verticalOffset != 0
        if (offset != hasOffset) {
            hasOffset = offset
            appBarLayout.isLifted = offset
        }
    }
}
