/*
 * Consumes both Enter events so the field never handles Enter itself, and submits only on the up,
 * once per press; other keys return false.
 */
package app.subscription.code

import android.view.KeyEvent
import android.view.View

/** The Enter key on the code field submits the code. */
class CodeKeyListener(private val fragment: BaseOrganisationCodeFragment<*>) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) fragment.submitCode()
        return true
    }
}
