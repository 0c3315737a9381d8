/*
 * Sets spans over the first occurrence of a substring in a Spannable, changing that text in place
 * and returning it. Null comes back when the substring is null, empty or absent. addClickableSpan
 * pairs a click handler with a color resolved from the application context. span serves the
 * underline and bold helpers, and makeClickable first wraps a plain String, with null treated as
 * empty.
 */
package app.reflect

import android.graphics.Typeface
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.di.ServiceLocator

/**
 * Spans over a part of a text (the safety callout's phone numbers and link): the part is found by
 * its first occurrence; when the text doesn't contain it, nothing is set and null comes back.
 */
object SpanHelper {

    /** [part] becomes clickable (calling [onClick] with the tapped view) and takes [colorRes]. */
    @JvmStatic
    fun addClickableSpan(text: Spannable, colorRes: Int, part: String?, onClick: (View) -> Any?): Spannable? {
        // A null or empty part gives -1. For example, "see terms" with part "terms" gives start 4
        // and end 9.
        val start = part?.takeIf { it.isNotEmpty() }?.let { text.indexOf(it) } ?: -1
        if (start < 0) return null
        val end = start + part!!.length
        // A tap only reaches onClick when the TextView showing this text has a movement method
        // such as LinkMovementMethod.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drops ClickableSpan's default underline, so the link is marked only by its
                // color.
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color is resolved with the application context, not the widget's context.
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(ServiceLocator.appContext(), colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** [text] as a new Spannable with [part] clickable in [colorRes] (the premium terms line); null when [part] is not in it. */
    @JvmStatic
    fun makeClickable(text: String?, colorRes: Int, part: String?, onClick: (View) -> Any?): Spannable? =
        addClickableSpan(android.text.SpannableString(text ?: ""), colorRes, part, onClick)

    /** [part] is underlined, as a link. */
    @JvmStatic
    fun addStyleSpan(text: Spannable, part: String?): Spannable? = span(text, part) { UnderlineSpan() }

    /** [part] is set in bold. */
    @JvmStatic
    fun addBoldSpan(text: Spannable, part: String?): Spannable? = span(text, part) { StyleSpan(Typeface.BOLD) }

    private fun span(text: Spannable, part: String?, what: () -> Any): Spannable? {
        val start = part?.takeIf { it.isNotEmpty() }?.let { text.indexOf(it) } ?: -1
        if (start < 0) return null
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted right at either edge stays outside the
        // span.
        text.setSpan(what(), start, start + part!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
