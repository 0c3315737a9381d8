/*
 * Parses the markup and keeps only its text: "<b>Yoga</b> &amp; Rest" gives "Yoga & Rest".
 */
package util

import androidx.core.text.HtmlCompat

/** Card titles come from the server with light HTML markup; the cards show them as plain text. */
object TextSpanUtils {

    @JvmStatic
    fun toStyledText(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
