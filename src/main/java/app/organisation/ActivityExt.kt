/*
 * Small Activity helpers for window colours, the soft keyboard and data-binding content views.
 */
package app.organisation

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Colours the status bar with the colour resource [colorRes]. */
fun Activity.setStatusBarColor(colorRes: Int) {
    // Resolves the colour resource against this activity before setting it on the window.
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

/** Lets the window draw the system bar backgrounds, so the status bar colour takes effect. */
fun Activity.applyDefaults() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // The status bar colour shows only with the translucent flag cleared and the bar-background
    // flag set, hence both calls.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
}

/** Hides the soft keyboard of the focused view, if any. */
fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so a window token is still available.
    val view = currentFocus ?: window.decorView
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding by window token works whichever view in that window holds the keyboard.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Sets the layout [layoutId] as the content view and returns its data binding. */
fun Activity.inflate(layoutId: Int): ViewDataBinding =
    DataBindingUtil.setContentView(this, layoutId)

/** Gives the window a white background (behind screens that draw none of their own). */
fun Activity.setWhiteBackground() {
    window.setBackgroundDrawableResource(android.R.color.white)
}
