/*
 * Email settings screen. The footer text and the support action save the trimmed field text
 * through the view model. The field gets focus with its cursor at the end. The user and update
 * results are observed through EmailStateHandler, with 0 for the user and 1 for the update.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.settings.EmailStateHandler
import appbar.AppBarState
import app.ui.base.BaseFragment
import app.ui.binding.EmailSettingsBindingBase
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import session.functions.FunctionAdapter

class EmailFragment : BaseFragment<EmailViewModel>(EmailViewModel::class) {

    companion object {
        /** The flags the state handlers read (EmailStateHandler). */
        const val DEFAULT_FLAGS = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_email

    /** The screen's button (binding_1, enabled while nothing loads): saves the email typed in the field. */
    override fun engageSupport() {
        viewModel.updateEmail((viewBinding as EmailSettingsBindingBase).emailField.text.toString().trim())
    }

    override fun bindViewModel() {
        (viewBinding!! as EmailSettingsBindingBase).apply {
            emailViewModel = this@EmailFragment.viewModel
            header.bind(
                AppBarState(hideSettingsButton = true)
            )
            footerText.setOnClickListener { engageSupport() }
            // Posted so it runs later on the UI thread rather than during binding. setSelection at
            // length() puts the cursor after the last character, for example index 6 for six
            // characters.
            emailField.post {
                emailField.setSelection(emailField.length())
                emailField.requestFocus()
            }

            (viewModel as EmailViewModel).userResult()
                .observe(viewLifecycleOwner, FunctionAdapter(24, EmailStateHandler(this@EmailFragment, 0)))
            (viewModel as EmailViewModel).userUpdateResult()
                .observe(viewLifecycleOwner, FunctionAdapter(24, EmailStateHandler(this@EmailFragment, 1)))
        }
    }
}
