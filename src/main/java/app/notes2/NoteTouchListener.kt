/*
 * Handles touches on the note field, acting only when a finger lifts. An already-focused field
 * just reopens the keyboard. Otherwise the field is made focusable again, focused and clicked.
 */
package app.notes2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.dialogs.BaseTouchListener
import app.ui.binding.ExploreSearchBinding
import extensions.showKeyboard

class NoteTouchListener(private val binding: ExploreSearchBinding, context: Context) :
    BaseTouchListener(context) {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val editText = binding.noteText
            if (editText.hasFocus()) {
                editText.showKeyboard()
            } else {
                editText.requestLayout()
                // Setting this to true also makes the view focusable, undoing the isFocusable =
                // false set when focus was lost, so requestFocus can succeed.
                editText.isFocusableInTouchMode = true
                editText.requestFocus() // Request focus first
                editText.performClick()
            }
        }
        // The base listener's result decides whether the touch is consumed, for every action.
        return super.onTouch(v, event)
    }
}
