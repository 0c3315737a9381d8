/*
 * A text view that, on every setText, finds markers shaped like [img src=name/] and covers each
 * with an image span of the drawable resource of that name, sized to one line height square. Image
 * spans lying wholly inside a marker are removed first; a marker overlapped by a span reaching
 * past it gets no new span. The result is always set as spannable text.
 */
package com.cyletix.lasting.views

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class TextViewWithImages(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence, type: BufferType) {
        val context = getContext()
        val lineHeight = lineHeight.toFloat()
        var overriden = false

        val spannable = spannableFactory.newSpannable(text)
        // The \Q...\E quoting makes the brackets, equals sign and slash literal, and the group
        // accepts only letters, digits and underscores, so [img src=ic_star/] captures ic_star.
        val matcher = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E").matcher(spannable)

        while (matcher.find()) {
            // Image spans inside the match are replaced; one reaching beyond it keeps the match untouched
            for (span in spannable.getSpans(matcher.start(), matcher.end(), ImageSpan::class.java)) {
                if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end())
                    spannable.removeSpan(span)
                else {
                    overriden = true
                    break
                }
            }

            var str = spannable.subSequence(matcher.start(1), matcher.end(1)).toString()
            var n1 = str.length - 1
            var n2 = 0
            // b switches the loop from advancing the start index to moving the end index back once
            // a character above ' ' is found at the front.
            var b = false

            // Trim characters up to ' ' from both ends
            while (n2 <= n1) {
                val c = if (!b) str[n2] else str[n1]
                if (!b) {
                    if (c <= ' ')
                        ++n2
                    else
                        b = true

                    continue
                }

                if (c > ' ')
                    break

                --n1
            }

            str = str.substring(n2, n1 + 1)

            // getIdentifier returns 0 when no drawable has that name, and then no drawable is
            // loaded.
            val id = context.getResources().getIdentifier(str, "drawable", context.getPackageName())
            val drawable = (if (id != 0) AppCompatResources.getDrawable(context, id) else null)?.apply {
                setBounds(0, 0, lineHeight.toInt(), lineHeight.toInt())
            }

            if (!overriden)
                spannable.setSpan((if (drawable != null) ImageSpan(drawable) else null), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Reset so each marker is judged only by the spans it overlaps.
            overriden = false
        }

        super.setText(spannable, BufferType.SPANNABLE)
    }

    companion object {
        /**
         * One factory shared by every instance.
         */
        val spannableFactory = Spannable.Factory.getInstance()
    }

    init {
        importantForAccessibility = 2
    }
}
