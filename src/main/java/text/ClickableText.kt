/*
 * Finding the part and wiring the click are left to SpanHelper.
 */
package text

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import app.reflect.SpanHelper

/** A text with one clickable part ([SpanHelper.addClickableSpan]); null when [copy] doesn't contain it. */
object ClickableText {

    /**
     * A null copy is wrapped as empty text, so SpanHelper always gets a text.
     */
    @JvmStatic
    fun create(copy: String?, colorRes: Int, part: String?, onClick: (View) -> Any?): Spannable? =
        SpanHelper.addClickableSpan(SpannableString(copy ?: ""), colorRes, part, onClick)
}
