/*
 * Routes every edit to one handler picked by kind, casting owner to the type that kind needs; all
 * work happens in onTextChanged, and any other kind does nothing.
 */
package app.ui.clear

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.ResetPasswordBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
import com.cyletix.lasting.views.code.CodeTextView

/**
 * The text watchers of the app's input fields, one class for several fields (as the shipped
 * build has it); [kind] tells which: 2 = a comparison card's note field (the comparison screen
 * keeps the text), 4 = the reset-password screen's new password (the line under the fields tells
 * while the password is still easy to guess, as the strength check on submit rates it), 5 = a CodeTextView's hidden edit text (the digit boxes show
 * the code, the next box takes the focus, the code listener hears the code).
 */
class NoteTextWatcher(private val kind: Int, private val owner: Any?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            // a comparison card's note field: the comparison screen keeps the note being typed
            2 -> (owner as app.comparison.FragmentHolder?)?.owner?.updateNoteText(s?.toString())
            4 -> {
                val fragment = owner as ResetPasswordFragment
                // Does nothing when the binding or its error view is absent.
                val errorView = (fragment.binding as ResetPasswordBinding?)?.errorView ?: return
                val text = s?.toString().orEmpty()
                // An empty field never counts as weak; with text, a score of 2 shows the hint and
                // 3 or more hides it.
                val weak = text.isNotEmpty() && fragment.passwordStrengthChecker.check(text).score < 3
                errorView.text = if (weak) errorView.context.getString(R.string.reset_password_weak_hint) else null
                errorView.visibility = if (weak) View.VISIBLE else View.GONE
            }
            5 -> {
                val codeView = owner as CodeTextView
                // Null text is passed on as an empty code.
                val text: CharSequence = s ?: ""
                codeView.setCode(text)
                // Focus goes to the index equal to the length: after three characters, index 3.
                codeView.setFocus(text.length)
                // The listener is optional and hears the code read back through getCode after
                // setCode.
                codeView.getCodeListener()?.onCodeChanged(codeView.getCode())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
