/*
 * Draws none of its own text and keeps the selection at the end, so the code can only change at
 * its tail.
 */
package otp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The edit text under a CodeTextView's digit boxes: it takes the typed code and the keyboard,
 * while the boxes drawn above it show the characters, so its own text, cursor and background
 * stay invisible.
 */
class CodeChildEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        background = null
        // Turning off long click stops a long press from opening selection or paste.
        isLongClickable = false
    }

    // the cursor always stays at the end of the code
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val length = text?.length ?: 0
        // For example, text "12" tapped at 0 gives setSelection(2). That calls this method again
        // with 2 and 2, which then reaches super.
        if (selStart != length || selEnd != length) {
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
