/*
 * Copies each animated value, which must be an Int, to the window's status bar color for id 0 or
 * to the navigation bar color for any other id.
 */
package app.view.listeners

import android.animation.ValueAnimator
import android.view.Window

class WindowColorAnimatorListener(
    private val window: Window,
    private val id: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(id) {
            0 -> window.statusBarColor = animation.animatedValue as Int
            else -> window.navigationBarColor = animation.animatedValue as Int
        }
    }
}
