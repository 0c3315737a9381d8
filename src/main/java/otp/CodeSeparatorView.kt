/*
 * A frame whose text setter does nothing until a TextView is assigned, and assigning one doesn't
 * add it to the frame.
 */
package otp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The separator between two digit boxes of a CodeTextView; its text view is set up by the code view. */
class CodeSeparatorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var textView: TextView? = null

    fun setText(text: String) {
        textView?.text = text
    }
}
