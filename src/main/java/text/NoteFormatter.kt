/*
 * Legacy mode parses with HtmlCompat and separates block elements such as paragraphs with blank
 * lines.
 */
package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Texts the server sends with light HTML markup (bold, links), as styled text. */
object NoteFormatter {

    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
