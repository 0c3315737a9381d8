/*
 * Helpers for the soft keyboard, field text and e-mail checks. showKeyboard and hideKeyboard both
 * go through the InputMethodManager system service. isKeyboardVisible reads the IME inset of the
 * view's window, and there are no root insets, so it returns false, before the view is attached.
 */
package extensions

import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/** Focuses this view and shows the soft keyboard for it. */
fun View.showKeyboard() {
    // The input method serves the focused view, so focus is taken before the show request.
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a soft request, and the system may leave the keyboard hidden.
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides by the window token, so it works from any view in the window, not only the focused
    // field.
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/** The text of this field as a String (empty when it has none). */
fun TextView.getTextString(): String = text?.toString() ?: ""

/** True when [email] has the form of an e-mail address. */
fun isValidEmail(email: CharSequence?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

/** True while the soft keyboard (the IME inset) shows in this view's window. */
fun View.isKeyboardVisible(): Boolean =
    androidx.core.view.ViewCompat.getRootWindowInsets(this)
        ?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true
