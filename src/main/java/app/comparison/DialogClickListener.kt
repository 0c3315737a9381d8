/*
 * Dispatches a dialog button press on code and casts fragment to the screen that code belongs to,
 * so a mismatched pair fails with a cast error. Codes 0 and 1 mark the hosting SessionActivity as
 * finish-requested and send a back press. Code 2 emails support with the entered code, code 3
 * returns to sign-in, and any other code refreshes a workshop detail title.
 */
package app.comparison

import com.bumptech.glide.ContextUtils
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.navigation.HomeFlow
import app.subscription.code.BaseOrganisationCodeFragment
import app.ui.binding.OrganisationCodeBinding
import app.util.sendEmail
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import app.util.LiveDataUtils
import app.di.ServiceLocator
import extensions.getTextString
import app.util.supportEmailBody

internal class DialogClickListener(val code: Int, val fragment: Fragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, position: Int) {
        when (code) {
            0 -> {
                // The bare cast only checks the type; the rest of the branch uses plain Fragment
                // members.
                fragment as ComparisonFragment2
                dialog?.dismiss()
                // Outside a SessionActivity the dialog closes and nothing else happens.
                if (fragment.activity is SessionActivity) {
                    (fragment.activity as SessionActivity).finishRequested = true
                    // finishRequested is set first, so it is already true when onBackPressed runs.
                    fragment.activity?.onBackPressed()
                }
                return
            }
            1 -> {
                fragment as BaseComparisonFragment<*>
                dialog?.dismiss()
                // go back
                if (fragment.activity is SessionActivity) {
                    (fragment.activity as SessionActivity).finishRequested = true
                    fragment.activity?.onBackPressed()
                }
                return
            }
            2 -> {
                fragment as BaseOrganisationCodeFragment<*>
                // Reads the typed code from the binding's edit text; a null binding throws here.
                val binding = fragment.binding!! as OrganisationCodeBinding
                val code = binding.editText.getTextString()
                val context = fragment.getContext()
                // The body is the request text, a blank line, "Subscription Code: " with the typed
                // code, then supportEmailBody's text when a user is signed in, or nothing. The
                // token is the live data's current value and may be null.
                if (context != null) {
                    val subject = context.getString(R.string.subscription_code_email)
                    val body = context.getString(R.string.request_an_organization_code_body)
                    val token = LiveDataUtils.valueOrNull((fragment.viewModel as OrganisationCodeViewModel).firebaseTokenResult()) as String?
                    context.sendEmail(context.getString(R.string.contactUsEmail), subject, body + "\n\nSubscription Code: " + code + (ServiceLocator.repository().currentUser()?.let { supportEmailBody(it, token) } ?: ""))
                }
                return
            }
            3 -> {
                fragment as ForgotPasswordFragment
                // Navigates only while the fragment's context is valid. Unlike the other branches,
                // this one does not call dismiss.
                if (ContextUtils.isContextValid(fragment.getContext())) {
                    (fragment.navigator as HomeFlow).showSignIn()
                }
                return
            }
            else -> {
                (fragment as WorkshopDetailFragment)
                dialog?.dismiss()

                fragment.updateInfoCellTitle()
                return
            }
        }
    }
}
