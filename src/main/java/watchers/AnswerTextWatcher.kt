/*
 * Re-evaluates an AnswerFragment's submit button after every edit of the watched text; the two
 * earlier TextWatcher callbacks do nothing, so each change triggers exactly one update.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import app.session.AnswerFragment

/**
 * Watches the answer field of a typing page (kind 1: AnswerFragment): every change re-checks
 * whether the answer can be submitted.
 */
class AnswerTextWatcher(val kind: Int, val fragment: AnswerFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitButton()
    }
}
