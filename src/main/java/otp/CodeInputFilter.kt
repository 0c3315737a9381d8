/*
 * Filters each edit's inserted characters, dropping everything but letters and digits and
 * upper-casing the letters.
 */
package otp

import android.text.InputFilter
import android.text.Spanned

/** Lets only letters and digits into a code field; letters are upper-cased. */
class CodeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            // For example, "a-1b" becomes "A1B": the dash is dropped and both letters are raised.
            if (Character.isLetterOrDigit(c)) kept.append(Character.toUpperCase(c))
        }
        // null keeps the source as typed when nothing had to change
        return if (kept.length == end - start && kept.toString() == source.subSequence(start, end).toString()) null else kept
    }
}
