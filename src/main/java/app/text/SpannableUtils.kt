package app.text

import android.text.Spannable
import android.view.View
import app.reflect.SpanHelper

/** Adds one more clickable part to a text that already carries spans (the premium terms line). */
object SpannableUtils {

    /** [part] of [text] becomes clickable in [colorRes]; null when [text] doesn't contain it. */
    @JvmStatic
    fun addClickable(text: Spannable, colorRes: Int, part: String?, onClick: (View) -> Any?): Spannable? =
        SpanHelper.addClickableSpan(text, colorRes, part, onClick)
}
