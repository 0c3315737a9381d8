/*
 * Hides the soft keyboard using this view's window token, which is set only while the view is
 * attached.
 */
package app.organisation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard that this view's window shows (the View form of Activity.hideKeyboard). */
fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}
