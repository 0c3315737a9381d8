/*
 * A Java-facing static wrapper over DrawableCompat.setTint, which applies the tint across API
 * levels.
 */
package graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints a drawable with one colour (the header's back icon). */
object DrawableTint {
    @JvmStatic
    fun tint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }
}
