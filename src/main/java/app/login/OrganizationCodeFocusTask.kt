/*
 * Runnable that hides or shows the soft keyboard on an OrganizationCodeFragment's code field when
 * run.
 */
package app.login

import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment
import app.organisation.hideKeyboard
import extensions.showKeyboard

class OrganizationCodeFocusTask(
    private val fragmentReference: OrganizationCodeFragment,
    private val count: Int
) : Runnable {

    override fun run() {
        // A count of 0 hides the keyboard; any other value shows it.
        when (count) {
            DEFAULT_FLAG -> {
                fragmentReference.binding.code.hideKeyboard()
            }

            else -> {
                fragmentReference.binding.code.showKeyboard()
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
