package com.cyletix.lasting.v2.scenes.settings.fragments

import app.settings.ChangePasswordObserver
import app.ui.appbar.AppBarState
import app.ui.base.BaseFragment
import app.ui.binding.ChangePasswordBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import session.functions.FunctionAdapter

/**
 * Change password screen: binds the view model, hides the settings button in the header and routes
 * the error text to support.
 */
class ChangePasswordFragment : BaseFragment(ChangePasswordViewModel::class) {

    override val layoutId: Int
        get() = R.layout.fragment_change_password

    override fun bindViewModel() {
        (viewBinding!! as ChangePasswordBinding).apply {
            viewModel = this@ChangePasswordFragment.viewModel as ChangePasswordViewModel
            header.bind(AppBarState(hideSettingsButton = true))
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
