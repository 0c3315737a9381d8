/*
 * Marks every non-overlapping match of a substring in bold, on a SpannableString copy of the text.
 */
package extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** This text with each occurrence of [part] set in bold (the text unchanged when it has none). */
fun String.highlight(part: String): CharSequence {
    val text = SpannableString(this)
    // An empty part matches at every index without moving on, so without this guard the loop below
    // would never end.
    if (part.isEmpty()) return text
    var start = indexOf(part)
    while (start >= 0) {
        text.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search resumes after the match, so matches never overlap: "aaaa" with "aa" bolds 0–2
        // and 2–4, and then indexOf from 4 returns -1.
        start = indexOf(part, start + part.length)
    }
    return text
}
