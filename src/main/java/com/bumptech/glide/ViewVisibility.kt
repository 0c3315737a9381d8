/*
 * Kotlin extensions that set a view's visibility, plus a dp-to-pixel conversion that uses the
 * system display density.
 */
package com.bumptech.glide

import android.view.View
import kotlin.math.roundToInt

// The explore lists' show()/hide() of a view (the live list's filter row while sub-filtering).

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Takes the view out of the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** [dp] density-independent pixels in pixels of the device's screen (the topic screen's row spacing). */
fun dpToPx(dp: Int): Int =
    (dp * android.content.res.Resources.getSystem().displayMetrics.density).roundToInt()
