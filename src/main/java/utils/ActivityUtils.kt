/*
 * transformLabel trims before replacing, so spaces at the edges add no blank line, though two
 * inner spaces still leave one; highlight builds a new spannable from a plain string.
 */
package utils

/** Text helpers of the explore status cards (StatusItemBinding). */
object ActivityUtils {

    /**
     * A content-type label as the status card shows it: one word a line ("Live Classes" ->
     * "Live\nClasses"), so a long label stacks under the card's icon instead of running wide.
     */
    @JvmStatic
    fun transformLabel(label: String): String = label.trim().replace(' ', '\n')

    /**
     * [text] with [part] set in bold (the settings screens' texts that name the user's email):
     * the first occurrence; the text is returned unstyled when it doesn't contain the part.
     */
    @JvmStatic
    fun highlight(text: String, part: String): android.text.Spannable {
        val spannable = android.text.SpannableString(text)
        val start = text.indexOf(part)
        // An empty part would match at index 0, so it is refused here and the text stays plain.
        if (start >= 0 && part.isNotEmpty()) {
            // The span ends at start + length: a four-letter part found at 6 is bold at indices 6
            // to 9.
            spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + part.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** [highlight] under the name the my-data screen calls it. */
    @JvmStatic
    fun highlightText(text: String, part: String): android.text.Spannable = highlight(text, part)
}
