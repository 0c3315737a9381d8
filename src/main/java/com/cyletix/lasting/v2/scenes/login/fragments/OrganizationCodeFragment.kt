/*
 * Runs the organisation-code screen of the login graph on top of BaseOrganisationCodeFragment. A
 * tap on the title under the field, or a call to verifyCode, launches
 * validateSubscriptionCodeLauncher in the view model's scope. The result arrives through the view
 * model's validateSubscriptionCode LiveData. A successful call clears validatingCode and, if the
 * code is valid, opens the sign-up form with the typed code; a failure other than a validation
 * error shows an error dialog. Focus tasks are posted to the field on every pause and resume.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import appbar.AppBarState
import app.navigation.HomeFlow
import app.logging.Logger
import app.login.OrganizationCodeFocusTask
import app.subscription.code.BaseOrganisationCodeFragment
import app.logging.LogTagFactory
import app.organisation.validateSubscriptionCodeLauncher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dynamite.loader.showCreateAccount
import extensions.getTextString

class OrganizationCodeFragment : BaseOrganisationCodeFragment<HomeFlow>() {
    override fun setupViews() {
        super.setupViews()
        // The listeners and observer below capture this local binding.
        val binding = binding

        binding.header.setAppBarState(
            AppBarState(
                title = null,
                rightButtons = null,
                rightButtonAction = null,
                backButton = false,
                textBack = true,
            )
        )
        viewModel.apply {
            binding.title.setOnClickListener { handleTextClick() }

            validateSubscriptionCode().observe(viewLifecycleOwner) {
                if (it.isSuccess()) {
                    it.doOnSuccess { isValid ->
                        hideProgressDialog()
                        // A successful call reporting an invalid code stays on this screen.
                        // A valid one goes on to the sign-up form, which sends it with the new account.
                        if (isValid) showCreateAccount(router as HomeFlow, binding.editText.getTextString())
                    }
                } else if (it.isFail()) {
                    // Validation errors get no dialog from this observer.
                    if (!it.isValidationError()) {
                        showError(null, it.message)
                    }
                }
            }
        }
    }

    /** The title under the field submits the code, as the keyboard's enter does. */
    private fun handleTextClick() = submitCode()

    /** The check is over: the progress bound to validatingCode goes away. */
    private fun hideProgressDialog() {
        viewModel.validatingCode = false
    }

    override fun verifyCode(code: String) {
        viewModel
            .apply {
                // Launched in viewModelScope, so the check goes on if the view is destroyed and is
                // cancelled only when the view model is cleared.
                viewModelScope.launch { validateSubscriptionCodeLauncher(code) }
            }
    }

    override fun onPause() {
        super.onPause()
        // Any exception while posting the focus task is logged under this fragment's tag instead
        // of leaving onPause.
        try {
            binding.run {
                editText.post(
                    OrganizationCodeFocusTask(
                        this@OrganizationCodeFragment,
                        0
                    )
                )
            }
        } catch (e: Exception) {
            Logger.setTag(LogTagFactory.create(this))
            Logger.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // post queues the task on the field's message queue, so it runs after onResume
            // returns. Pause posts the same task with flag 0, resume with 1.
            editText.post(
                OrganizationCodeFocusTask(
                    this@OrganizationCodeFragment,
                    1
                )
            )
        }
    }
}
