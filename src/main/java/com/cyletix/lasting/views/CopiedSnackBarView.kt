/*
 * A snack-bar layout that inflates its content in init and, when the host reports it shown, grows
 * one text child from zero to full size on both axes with a 500 ms overshoot. Position changes are
 * ignored.
 */
package com.cyletix.lasting.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import snackbar.SnackBarListener

class CopiedSnackBarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0),
    SnackBarListener {
    override fun onShown(p: Int, n: Int) {
        val view = findViewById<TextView>(2131362355)
        val animator = ObjectAnimator.ofFloat(view, View.SCALE_X, *floatArrayOf(0F, 1F))
        val animator1 = ObjectAnimator.ofFloat(view, View.SCALE_Y, *floatArrayOf(0F, 1F))

        AnimatorSet().apply {
            // The overshoot lets the scale pass 1 before settling, giving a bounce.
            interpolator = OvershootInterpolator()
            duration = 500
            playTogether(*arrayOf<Animator>(animator, animator1))
        }.start()
    }

    override fun onPositionChanged(p: Int) { }

    init {
        inflate(context, 2131558779, this)
        clipToPadding = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
