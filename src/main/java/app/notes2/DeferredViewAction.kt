/*
 * Runs one deferred step on a note input field, chosen by action, meant to be posted so it runs
 * after the current frame. Actions 0 and 1 both deliver a synthetic ACTION_UP at (0,0). Any other
 * action focuses the field, puts the cursor at the end, and opens the keyboard.
 */
package app.notes2

import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import extensions.showKeyboard

class DeferredViewAction(private val inputField: AppCompatEditText, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> ComparisonViewModel.dispatchTapEvent(inputField)
            // Builds the same kind of event as dispatchTapEvent, inline, with its event time 100
            // ms after the down time.
            1 -> inputField.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    100 + SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, 0f, 0f, 0
                )
            )
            2 -> {
                inputField.requestFocus()
                // Selection at length places the cursor after the last character; for "abc" that
                // is index 3.
                inputField.setSelection(inputField.length())
                inputField.showKeyboard()
            }
            else -> {
                inputField.requestFocus()
                inputField.setSelection(inputField.length())
                inputField.showKeyboard()
            }
        }
    }
}
