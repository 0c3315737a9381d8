/*
 * Runs one step on the field, chosen by kind. Any kind other than 1 does nothing.
 */
package app.cells

import android.widget.EditText
import extensions.showKeyboard

/**
 * A step on a note's text field, posted to run after the view's pending layout. Kind 1 (the
 * comparison note footer's tap): the field takes the focus, the cursor goes after its text and the
 * keyboard opens.
 */
class EditTextRunnable(private val editText: EditText, private val kind: Int) : Runnable {

    override fun run() {
        if (kind == 1) {
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            // The cursor index is the text length, e.g. 12 for a 12-character note. When the text
            // is null, the cursor goes to 0.
            editText.setSelection(editText.text?.length ?: 0)
            editText.showKeyboard()
        }
    }
}
