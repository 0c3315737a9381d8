/*
 * Lets the user ask for a password reset by email. The submit button and the keyboard's enter key
 * both run resetPasswordFromInput, which checks the typed address locally before handing it to the
 * view model. The observed result leaves the screen on success or passes the failure to
 * handleError. The keyboard opens on resume and closes on pause.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import android.view.KeyEvent
import appbar.AppBarState
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import app.ui.binding.ForgotPasswordBinding
import extensions.isValidEmail
import extensions.showKeyboard
import extensions.hideKeyboard
import extensions.getTextString
import app.ui.base.BaseFragment
import app.ui.base.BindingFragment

class ForgotPasswordFragment :
    BindingFragment<ForgotPasswordViewModel, ForgotPasswordBinding>(ForgotPasswordViewModel::class) {

    companion object {
        /** The flag the key callback of this screen names it by. */
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // No title and no back icon; a text back control and a divider are shown instead.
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
                // Only ACTION_DOWN submits, so one enter press, which also sends an ACTION_UP,
                // makes one request. Returning true consumes the key.
                resetPasswordFromInput()
                true
            } else {
                // Other keys, and the key-up, return false and reach the field as usual.
                false
            }
        }

        viewModel.forgotPasswordResult().observe(viewLifecycleOwner) {
            when {
                it.isSuccess() -> it.doOnSuccess {
                    // Success goes back through the activity, which pops the login graph first.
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
        binding.emailEditText.showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        binding.emailEditText.hideKeyboard()
    }

    /** The screen's submit action from its dialog: send the reset link to the address typed. */
    fun requestPasswordReset() = resetPasswordFromInput()

    fun resetPasswordFromInput() {
        binding.emailEditText.hideKeyboard()
        val email = binding.emailEditText.getTextString()

        // Blank input, spaces only included, gets the empty-address error. Anything else that
        // fails isValidEmail gets the format error. Neither case calls the view model.
        if (email.isBlank()) {
            showError(null, getString(R.string.email_invalid_empty_error_title))
        } else if (!isValidEmail(email)) {
            showError(null, getString(R.string.email_invalid_error_title))
        } else {
            // The field is read again here; it holds the same text just checked.
            viewModel.resetPassword(
                binding.emailEditText.getTextString()
            )
        }
    }
}
