/*
 * Wraps the text in one ClickableSpan over the found part and switches the TextView to link
 * movement so that taps reach the span.
 */
package views

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [text] with the first occurrence of [clickableText] as a link that runs [onClick]
 * (underlined when [underline]); without that part the text shows plain.
 */
fun TextView.setClickableText(text: String, clickableText: String, underline: Boolean, onClick: () -> Unit) {
    val start = text.indexOf(clickableText)
    if (start < 0) {
        this.text = text
        return
    }
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            // The super call applies the link colour and underline; the flag then sets the
            // underline as the caller asked.
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }, start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    // Without LinkMovementMethod the TextView would not pass taps to the span.
    movementMethod = LinkMovementMethod.getInstance()
}
