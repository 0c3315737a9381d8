/*
 * On each animation frame, copies the animator's value into the layout weight and requests a
 * layout of header.progressLeft so that the new weight takes effect. Both kind branches do the
 * same work.
 */
package app.dialog

import android.animation.ValueAnimator
import android.widget.LinearLayout
import com.cyletix.lasting.legacy.ui.base.widgets.Header

class HeaderWeightAnimator(
    private val params: LinearLayout.LayoutParams,
    private val header: Header,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // animatedValue must be a Float, as ofFloat produces; any other type throws
                // ClassCastException.
                params.weight = animation.animatedValue as Float
                header.progressLeft?.requestLayout()
            }
            else -> {
                params.weight = animation.animatedValue as Float
                header.progressLeft?.requestLayout()
            }
        }
    }
}
