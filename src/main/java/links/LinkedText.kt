/*
 * One static helper, also callable from Java, that prepares a text view for tappable spans in a
 * single call.
 */
package links

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

/** Shows a text with clickable spans: the view gets it, link movement (so taps reach the spans), and is shown. */
object LinkedText {

    @JvmStatic
    fun setClickableText(textView: TextView, text: Spannable) {
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The view is shown even if it was gone or invisible before.
        textView.visibility = View.VISIBLE
    }
}
