/*
 * All the work happens in init, so constructing one releases the field at once; the instance keeps
 * no reference to the field.
 */
package ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Lets go of a form field as its screen's view goes (the sign-in screens' onDestroyView): the
 * field loses its key listener and focus, and the soft keyboard it may hold is hidden.
 */
class FieldValidator(field: EditText) {
    init {
        field.setOnKeyListener(null)
        field.clearFocus()
        val manager = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behaviour.
        manager.hideSoftInputFromWindow(field.windowToken, 0)
    }
}
