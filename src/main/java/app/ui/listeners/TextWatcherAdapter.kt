/*
 * Keeps an input field's end icon in step with its text. The icon is taken once from the layout,
 * and every change puts it back in the end slot while the field has text and clears that slot when
 * the field is empty.
 */
package app.ui.listeners

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Text watchers of the input fields that carry a clear icon, one class for several fields (as the
 * shipped build has it); [kind] tells which: 0 = the delete-account password field (its end icon,
 * the clear button that [TouchListenerAdapter] serves, shows only while the field has text).
 */
class TextWatcherAdapter(private val kind: Int, private val editText: EditText) : TextWatcher {

    /** The field's end icon as the layout gives it. */
    private val clearIcon: Drawable? = editText.compoundDrawablesRelative[2]

    /**
     * Runs after clearIcon is read, since initializers run in declaration order, and applies the
     * rule to the starting text, so a field that starts empty hides its icon at once.
     */
    init {
        afterTextChanged(editText.text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Any kind other than 0 leaves the field untouched.
        when (kind) {
            0 -> {
                val drawables = editText.compoundDrawablesRelative
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawables[0], drawables[1], if (s.isNullOrEmpty()) null else clearIcon, drawables[3]
                )
            }
        }
    }
}
