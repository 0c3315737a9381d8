/*
 * A frame with a centred 24sp text and a thin cursor bar over it. setViewState marks the box
 * selected and starts or stops the bar's blink.
 */
package otp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView

/**
 * One box of a CodeTextView: the character typed at its position and, while it is the box to type
 * into (state 1), a blinking cursor.
 */
class CodeDigitView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
    }

    var cursorView: View? = View(context).apply {
        setBackgroundColor(Color.BLACK)
        visibility = View.GONE
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The sizes are in dp. At density 3, the cursor is 6 by 72 pixels, truncated by toInt.
        val density = resources.displayMetrics.density
        addView(cursorView, LayoutParams((2 * density).toInt(), (24 * density).toInt(), Gravity.CENTER))
    }

    fun setText(text: String) {
        textView.text = text
    }

    /** 0: a plain box; 1: the box to type into, with a blinking cursor while it is empty. */
    fun setViewState(state: Int) {
        // isSelected is set even when cursorView is null, so selection still follows the state
        // without a cursor.
        isSelected = state == 1
        val cursor = cursorView ?: return
        // setText leaves the cursor alone, so the cursor hides only when setViewState is called
        // again after a character arrives.
        if (state == 1 && textView.text.isNullOrEmpty()) {
            cursor.visibility = View.VISIBLE
            // Fades from full to none over 500 ms and back again, repeating until clearAnimation.
            cursor.startAnimation(AlphaAnimation(1f, 0f).apply {
                duration = 500
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        } else {
            cursor.clearAnimation()
            cursor.visibility = View.GONE
        }
    }
}
