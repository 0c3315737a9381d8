/*
 * A resume hook that gives the soft keyboard back to the host activity's focused view; with no
 * activity or no focused view it does nothing.
 */
package extensions

import androidx.fragment.app.Fragment

/**
 * A form screen coming back to the front: the field that holds the focus gets the soft keyboard
 * again (the screen took it away when it was paused).
 */
fun Fragment.onScreenResumed() {
    activity?.currentFocus?.showKeyboard()
}
