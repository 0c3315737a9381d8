/*
 * Key listener for text fields that consumes Enter presses and hides the soft keyboard from the
 * view that received them.
 */
package app.login

import android.view.KeyEvent
import android.view.View
import app.organisation.hideKeyboard

class KeyEnterListener(val mode: Int) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true only for an Enter ACTION_DOWN, and then hides the keyboard. Key-up, other
        // keys and a null event return false and pass on. Both mode branches apply the same test.
        return when (mode) {
            DEFAULT_FLAG -> {
                (event?.action == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER)
                    .also {
                        if (it) v?.hideKeyboard()
                    }
            }

            else -> {
                (event?.action == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER)
                    .also {
                        if (it) v?.hideKeyboard()
                    }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val TYPE_TWO = 1
    }
}
