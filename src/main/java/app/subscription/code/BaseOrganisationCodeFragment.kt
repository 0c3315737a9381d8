/*
 * Provides a base screen for entering an organisation code, generic over a router type and bound
 * to OrganisationCodeViewModel. Errors are cleared on each start, the keyboard is hidden on
 * resume, and the edit text gets a CodeKeyListener built on this fragment. submitCode reads the
 * typed code and rejects blank input with a message. It shows a call-service alert once
 * failureCount reaches ten; otherwise it sets validatingCode and hands the code to the subclass's
 * verifyCode.
 */
package app.subscription.code

import app.comparison.DialogClickListener
import app.dialog.Alerts as AlertDialogs
import app.ui.navigation.BaseRouter
import app.ui.base.BindingFragment
import app.ui.binding.OrganisationCodeBinding
import app.util.LiveDataUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import extensions.hideKeyboard
import extensions.getTextString
import com.bumptech.glide.ContextUtils
import messages.showMessage

abstract class BaseOrganisationCodeFragment<OrgRouter: BaseRouter>
    : BindingFragment<OrganisationCodeViewModel, OrganisationCodeBinding>(OrganisationCodeViewModel::class) {

    /**
     * Being final, onStart cannot be overridden to skip clearing errors, which happens before
     * super.onStart().
     */
    final override fun onStart() {
        viewModel.clearErrors()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding<OrganisationCodeBinding>().editText.hideKeyboard()
    }

    final override fun getLayoutId(): Int = R.layout.fragment_organization_code

    /** The host's router (the delayed "leave the code screen" step calls it so). */
    fun router(): BaseRouter = router

    /** The binding knows its view model before the screens' own setup reads it (setupViews runs before bindViews). */
    override fun setupViews() {
        binding<OrganisationCodeBinding>().viewModel = viewModel<OrganisationCodeViewModel>()
    }

    override fun bindViews() {
        val b = binding<OrganisationCodeBinding>()
        b.viewModel = viewModel<OrganisationCodeViewModel>()
        b.editText.setOnKeyListener(CodeKeyListener(this))
    }

    /**
     * Example: with failureCount at 10, a non-blank code opens the alert and verifyCode is not
     * called; at 9 the code is verified.
     */
    fun submitCode() {
        val activationCode = binding<OrganisationCodeBinding>().editText.getTextString()
        if (!activationCode.isBlank()) {
            viewModel.clearErrors()
            if (viewModel<OrganisationCodeViewModel>().failureCount >= 10) {
                // Show call customer service alert
                if (ContextUtils.isContextValid(context)) {
                    // The alert is only shown when the context is valid, and its negative button
                    // has no listener.
                    val listener = DialogClickListener(2, this)
                    AlertDialogs.showAlert(
                        context = context,
                        title = getString(R.string.dialog_alert_title_default),
                        message = getString(
                            R.string.subscription_code_tried_once_too_many,
                            getString(R.string.service_phone_number)
                        ),
                        positiveText = getString(R.string.call_button),
                        positiveListener = listener,
                        negativeText = getString(R.string.cancel_button),
                        negativeListener = null
                    )
                }
            } else {
                viewModel<OrganisationCodeViewModel>().validatingCode = true
                verifyCode(activationCode)
            }
        } else {
            // Blank or whitespace-only input shows the missing-code message and leaves errors and
            // validatingCode untouched.
            requireContext().showMessage(null, getString(R.string.subscription_code_missing))
        }
    }

    abstract fun verifyCode(activationCode: String);
}
