/*
 * ViewCompat forwards to the platform call where it exists and otherwise does nothing.
 */
package views

import android.view.View
import androidx.core.view.ViewCompat

/** Sets a view's elevation (in pixels), also before API 21 where it has none. */
object ElevationSetter {
    @JvmStatic
    fun setElevation(view: View, elevation: Float) {
        ViewCompat.setElevation(view, elevation)
    }
}
