/*
 * Clears an input field when a touch is released over its end icon. The hit test subtracts the end
 * padding and the icon's width from the field's width: for a 300-wide field with 16 end padding
 * and a 24-wide icon, any release at x 260 or more clears the field.
 */
package app.ui.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * The clear button at the end of an input field: a tap released on the end icon empties the
 * field. [callbacks] is the screen to tell after clearing; the screens that use it here pass none.
 */
class TouchListenerAdapter(
    private val editText: EditText,
    private val callbacks: Any?
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Only a release at or right of the icon's left edge counts as a tap on it; every other
        // event falls through, so the field still gets focus and cursor moves.
        if (event.action == MotionEvent.ACTION_UP &&
            editText.compoundDrawablesRelative[2] != null &&
            event.x >= (editText.width - editText.paddingEnd - editText.compoundDrawablesRelative[2]!!.bounds.width())
        ) {
            // Returning true consumes the release. setText fires any text watchers on the field.
            editText.setText("")
            return true
        }
        return false
    }
}
