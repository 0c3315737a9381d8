/*
 * Uses the system Resources' display metrics, so 16 dp on a screen of density 2.0 gives 32.0
 * pixels.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue

/** Sizes in density-independent pixels as screen pixels. */
object Dimensions {
    fun dpToPx(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
}
