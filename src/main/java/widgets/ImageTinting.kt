/*
 * Resolves a colour resource against the view's own context and applies it as the image tint
 * through ImageViewCompat; @JvmStatic lets Java callers use it directly.
 */
package widgets

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/** Tints an image view's image with a colour resource (its state list, when it is one). */
object ImageTinting {
    @JvmStatic
    fun setTintColor(view: ImageView, @ColorRes color: Int) {
        ImageViewCompat.setImageTintList(view, ContextCompat.getColorStateList(view.context, color))
    }
}
