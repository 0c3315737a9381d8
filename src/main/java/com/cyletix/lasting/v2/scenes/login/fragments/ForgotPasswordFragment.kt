package com.cyletix.lasting.v2.scenes.login.fragments

import android.view.KeyEvent
import appbar.AppBarState
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import app.ui.binding.ForgotPasswordBinding
import extensions.isValidEmail
import kotlin.jvm.internal.i_2
import app.ui.base.BaseFragment

class ForgotPasswordFragment :
    BaseFragment<ForgotPasswordViewModel>(ForgotPasswordViewModel::class) {

    override fun getLayoutId(): Int = R.layout.forgot_password_fragment

    override fun setupViews() {
        binding.setViewModel(viewModel)
        binding.header.setAppBarState(
            AppBarState(
                title = null,
                rightButtons = null,
                rightButtonAction = null,
                backButton = false,
                textBack = true,
                showDivider = true
            )
        )

        binding.submitButton.setOnClickListener {
            resetPasswordFromInput()
        }

        // Submit from the keyboard's enter key
        binding.emailEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                resetPasswordFromInput()
                true
            } else {
                false
            }
        }

        viewModel.forgotPasswordResult().observe(viewLifecycleOwner) {
            when {
                it.isSuccess() -> it.doOnSuccess {
                    // On success the screen closes itself by going back rather than navigating
                    // forward.
                    activity?.onBackPressed()
                }
                it.isFail() -> it.doOnFailure { throwable ->
                    handleError(throwable)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        i_2.t(binding.emailEditText)
    }

    override fun onPause() {
        super.onPause()
        i_2.l(binding.emailEditText)
    }

    /**
     * Blank input is checked before format, so an empty field gets its own error message instead
     * of the generic invalid one.
     */
    fun resetPasswordFromInput() {
        i_2.l(binding.emailEditText)
        val email = i_2.k(binding.emailEditText)

        if (email.isBlank()) {
            showError(null, getString(R.string.email_invalid_empty_error_title))
        } else if (!isValidEmail(email)) {
            showError(null, getString(R.string.email_invalid_error_title))
        } else {
            // The field is read a second time here, so the submitted value is whatever the field
            // holds now, not the validated copy.
            viewModel.resetPassword(
                i_2.k(binding.emailEditText)
            )
        }
    }
}
