package app.ui.binding

import android.view.View
import android.widget.TextView
import views.setClickableText

/**
 * Shows [text] with its part [linkText] as a link (underlined when [underline]); a tap on the link
 * hands this view to [onLinkClick] (the my-data screen's description, which opens the privacy policy).
 */
fun TextView.setLinkText(text: String, linkText: String, underline: Boolean, onLinkClick: (View) -> Any?) =
    setClickableText(text, linkText, underline) { onLinkClick(this) }
