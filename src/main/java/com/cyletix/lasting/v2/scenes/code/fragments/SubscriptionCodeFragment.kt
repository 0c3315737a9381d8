/*
 * Sets up the organisation code screen with a header that has no back button and a title tap that
 * fills the header subtitle. Each of the view model's user and code-check streams gets two
 * observers: one logs, the other hands results to a SubscriptionCodeObserver in mode 0 or 1.
 * Submitting a code only starts a user fetch.
 */
package com.cyletix.lasting.v2.scenes.code.fragments

import appbar.AppBarState
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import app.ui.binding.OrganisationCodeBinding
import app.navigation.AppRouter
import app.subscription.code.BaseOrganisationCodeFragment
import app.subscription.code.SubscriptionCodeObserver
import android.util.Log as console

class SubscriptionCodeFragment : BaseOrganisationCodeFragment<AppRouter>() {

    override fun setupViews() {
        super.setupViews()

        // The cast throws if the base fragment's binding is of another type.
        with(binding as OrganisationCodeBinding) {
            // Called directly rather than through header.state, so the header's state stays null.
            header.applyConfig(
                AppBarState(
                    hideBackButton = true
                )
            )

            title.setOnClickListener {
                editText.error = ""
                // The text is non-blank, so setTitle makes the subtitle visible.
                header.setTitle("Northwind Test Code")
            }

            (viewModel as OrganisationCodeViewModel).validateOrganisationCode().observe(
                viewLifecycleOwner
            ) { data ->
                console.e("Vm", data.toString())
            }

            (viewModel as OrganisationCodeViewModel).userResult().observe(
                viewLifecycleOwner
            ) { data ->
                console.e("Vm", data?.data?.id.toString())
            }

            // The loaded user has the typed code checked (or leaves, when premium); the checked code's user leaves or opens premium-bought.
            (viewModel as OrganisationCodeViewModel).userResult().observe(viewLifecycleOwner, SubscriptionCodeObserver(this@SubscriptionCodeFragment, 0)::invoke)
            (viewModel as OrganisationCodeViewModel).validateOrganisationCode().observe(viewLifecycleOwner, SubscriptionCodeObserver(this@SubscriptionCodeFragment, 1)::invoke)
        }
    }

    override fun verifyCode(code: String) {
        // The code is not passed on; the fetched user reaches the userResult observers set up
        // above.
        viewModel.fetchUser()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
