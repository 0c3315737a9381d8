/*
 * Attached to the sign-up password field, it sets or clears the field's error after each edit.
 */
package input

import android.text.Editable
import android.text.TextWatcher
import app.login.CreateAccountFragment
import com.cyletix.lasting.R
import password.PasswordValidator

/**
 * Re-checks the sign-up password as it is typed: a password too weak to be accepted (strength
 * under 3) gets the weak-password message on its field; a strong enough one, or an empty field,
 * has none.
 */
class ValidationWatcher(private val fragment: CreateAccountFragment) : TextWatcher {
    private val validator = PasswordValidator()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val field = fragment.binding.passwordEditText
        // A null editable is treated as an empty password.
        val password = s?.toString().orEmpty()
        // Empty input shows no error, so the field isn't flagged before typing. Otherwise strength
        // 2 shows the weak-password message, and strength 3 or more clears it.
        field.error = if (password.isEmpty() || validator.evaluate(password).strength >= 3) {
            null
        } else {
            fragment.getString(R.string.weak_password)
        }
    }
}
