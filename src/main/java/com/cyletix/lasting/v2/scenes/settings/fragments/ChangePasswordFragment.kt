/*
 * Change-password screen. It binds the view model and the app bar, and lets both the support
 * action and the error text request the password-change mail. It observes the user result and the
 * change-password result through one observer class, told apart by its second argument: 1 for the
 * user and 0 for the change result.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.settings.ChangePasswordObserver
import appbar.AppBarState
import app.ui.base.BaseFragment
import app.ui.binding.ChangePasswordBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import session.functions.FunctionAdapter

class ChangePasswordFragment : BaseFragment<ChangePasswordViewModel>(ChangePasswordViewModel::class) {

    companion object {
        /** The flags the state observers read (ChangePasswordObserver). */
        const val DEFAULT_FLAGS = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    /** The screen's button (binding_1, enabled while nothing loads): asks for the password-change mail. */
    override fun engageSupport() {
        viewModel.sendEmail()
    }

    override fun bindViewModel() {
        (viewBinding!! as ChangePasswordBinding).apply {
            viewModel = this@ChangePasswordFragment.viewModel as ChangePasswordViewModel
            header.bind(AppBarState(hideSettingsButton = true))
            // Tapping the error text does the same as the button and sends the mail again.
            errorText.setOnClickListener {
                engageSupport()
            }

            (this@ChangePasswordFragment.viewModel as ChangePasswordViewModel).userResult()
                .observe(viewLifecycleOwner, FunctionAdapter(18, ChangePasswordObserver(this@ChangePasswordFragment, 1)))
            (this@ChangePasswordFragment.viewModel as ChangePasswordViewModel).changePasswordResult()
                .observe(viewLifecycleOwner, FunctionAdapter(18, ChangePasswordObserver(this@ChangePasswordFragment, 0)))
        }
    }
}
