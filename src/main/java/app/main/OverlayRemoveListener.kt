/*
 * Cleans up after the bar's hide animation and leaves the bar's own visibility untouched.
 */
package app.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.ViewGroup

/** End of the bottom bar's slide-out: the snapshot leaves the parent's overlay. */
class OverlayRemoveListener(
    val parent: ViewGroup,
    val drawable: Drawable,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Without this, the overlay keeps drawing the last frame.
        parent.overlay.remove(drawable)
    }
}
