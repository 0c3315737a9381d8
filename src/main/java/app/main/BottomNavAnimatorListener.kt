/*
 * Listener for the end of an animator, holding the overlay parent, the drawable drawn there and
 * the bar view to reveal.
 */
package app.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/** End of the bottom bar's slide-in: the snapshot leaves the overlay and the real bar shows. */
class BottomNavAnimatorListener(
    val parent: ViewGroup,
    val drawable: Drawable,
    val bottomNav: View,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The overlay keeps drawing the drawable until it is removed.
        parent.overlay.remove(drawable)
        bottomNav.visibility = View.VISIBLE
    }
}
