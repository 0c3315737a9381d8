/*
 * One update listener class serves several animations: kind selects what each animated value is
 * applied to, and target is cast to match.
 */
package listeners

import android.animation.ValueAnimator
import androidx.core.graphics.drawable.DrawableCompat
import com.cyletix.lasting.legacy.ui.base.widgets.Header

/**
 * Follows a colour animation. Kind 1 (Header.ICON_TINT): tints the header's back icon with each
 * animated colour, so the icon fades between the themes' tints.
 */
class ColorUpdateListener(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                // Expects the animator to produce Int values. A missing back button or drawable
                // skips that frame, and any other kind ignores updates.
                val color = animation.animatedValue as Int
                (target as Header).backButton?.drawable?.let { DrawableCompat.setTint(it, color) }
            }
        }
    }
}
