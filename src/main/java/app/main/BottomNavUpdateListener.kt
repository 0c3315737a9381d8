package app.main

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Moves the bottom bar's snapshot in the parent overlay to the animated top edge, one bar height
 * tall; [type] is the direction (1 show, 0 hide) of BottomNavAnimationListener.
 */
class BottomNavUpdateListener(
    val drawable: Drawable,
    val bottomNav: View,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each frame, the drawable follows the animated top edge and keeps the bar's left, right and
     * height.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only an Int animator works here; any other value type throws ClassCastException.
        val top = animation.animatedValue as Int
        drawable.setBounds(bottomNav.left, top, bottomNav.right, top + bottomNav.height)
        // Asks for a redraw so the new bounds show in this frame.
        drawable.invalidateSelf()
    }
}
