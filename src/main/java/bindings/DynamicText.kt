package bindings

import android.view.View
import android.widget.TextView
import views.setClickableText

/**
 * Shows [title] with [highlightedText] inside it as a link (underlined when [isLink]) that runs
 * [action] with this view.
 */
fun TextView.dynamicText(title: String, highlightedText: String, isLink: Boolean, action: (View) -> Unit) =
    setClickableText(title, highlightedText, isLink) { action(this) }
