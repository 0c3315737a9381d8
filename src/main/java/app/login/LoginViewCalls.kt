/*
 * View helpers for the sign-in screens: keyboard hiding, back navigation, window resizing,
 * resource strings and text spans. The span helpers work as a chain. createLinkSpannable checks
 * that the link is present and hands off to linkText. linkText and styleText both mark every match
 * through forEachOccurrence. The result must then be shown through setClickableText, because
 * clickable spans answer taps only while LinkMovementMethod is set.
 */
package app.login

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.di.ServiceLocator
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.organisation.hideKeyboard
import extensions.getTextString

/** Hides the soft keyboard that the screen's window shows. */
fun Fragment.hideSoftKeyboard() {
    // activity is null once the fragment is detached, and the call is then skipped.
    activity?.hideKeyboard()
}

/** The field's text (empty when it has none). */
val TextView.textOf: String
    get() = getTextString()

/** Back one screen in the navigation graph this view is shown in. */
fun View.navigateToBack() {
    // findNavController throws if this view has no NavController above it.
    Navigation.findNavController(this).navigateUp()
}

/** The sign-in forms' window: it resizes for the soft keyboard so the fields stay in view. */
fun applyWindowFlags(activity: Activity) {
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/** A string of the app's resources, read through this view's context. */
fun View.localizedString(@StringRes id: Int): String = context.getString(id)

/**
 * [text] with its [link] part coloured ([color]) and clickable ([onClick]); null when [text] does
 * not contain [link].
 */
fun createLinkSpannable(text: String, @ColorRes color: Int, link: String, onClick: () -> Unit): SpannableString? {
    // An empty link is contained in every text, so it passes this check and comes back as a plain
    // SpannableString with no spans.
    if (!text.contains(link)) return null
    return SpannableString(text).linkText(color, link, onClick)
}

/** This text with each occurrence of [part] coloured ([color]) and clickable ([onClick]). */
fun SpannableString.linkText(@ColorRes color: Int, part: String, onClick: () -> Unit): SpannableString {
    // The colour is resolved once, from the app context, and shared by every span.
    val colorValue = ContextCompat.getColor(ServiceLocator.context(), color)
    forEachOccurrence(part) { start, end ->
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = colorValue
                // Drops the default link underline, so the colour alone marks the link.
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/** This text with each occurrence of [part] set in bold. */
fun SpannableString.styleText(part: String): SpannableString {
    forEachOccurrence(part) { start, end ->
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Calls action with the start and exclusive end of each non-overlapping match, scanning left to
 * right.
 */
private inline fun CharSequence.forEachOccurrence(part: String, action: (Int, Int) -> Unit) {
    // Without this guard, an empty part would match at index 0, and start + 0 would never advance,
    // so the loop would never end.
    if (part.isEmpty()) return
    var start = indexOf(part)
    while (start >= 0) {
        action(start, start + part.length)
        // The search resumes after the match, so matches never overlap: for "aa" in "aaaa" the
        // ranges are 0..2 and 2..4, and 1..3 is never produced.
        start = indexOf(part, start + part.length)
    }
}

/** Shows [text] with its clickable spans working (links answer taps). */
fun TextView.setClickableText(text: CharSequence) {
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight stops a tapped link from flashing the selection colour.
    highlightColor = Color.TRANSPARENT
}
