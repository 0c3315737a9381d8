/*
 * Routes each value the reset-password screen observes to a fragment call chosen by kind, ignoring
 * nulls. Every branch returns Unit, and a kind other than 0, 1 or 2 does nothing.
 */
package reset

import app.resource.Resource
import app.resource.Status
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * The reset-password screen's handlers, one class for its three lambdas (as the shipped build has
 * it); [kind] tells which: 0 = whether a user is signed in once the password is set (home screen
 * or back), 1 = the dynamic link the screen was opened with (its reset token), 2 = the result of
 * the reset (on success the signed-in user is checked; an error is shown).
 */
class ResetPasswordHandler(private val fragment: ResetPasswordFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Loading results are skipped; any data other than Boolean true, null included,
            // navigates with false.
            0 -> (value as Resource<*>?)?.takeIf { it.status != Status.LOADING }?.let { fragment.handleNavigation(it.data == true) }
            1 -> (value as PendingDynamicLinkData?)?.link?.let { fragment.extractToken(it) }
            2 -> {
                val result = value as Resource<*>? ?: return Unit
                // Only success and error act; a loading result does nothing.
                when (result.status) {
                    Status.SUCCESS -> fragment.screenViewModel().validateUser()
                    Status.ERROR -> fragment.showError(result.error)
                    else -> Unit
                }
            }
        }
        return Unit
    }
}
