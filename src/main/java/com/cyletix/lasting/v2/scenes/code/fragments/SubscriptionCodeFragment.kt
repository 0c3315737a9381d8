package com.cyletix.lasting.v2.scenes.code.fragments

import appbar.AppBarState
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import app.ui.binding.OrganisationCodeBinding
import app.navigation.AppRouter
import app.subscription.code.BaseOrganisationCodeFragment

class SubscriptionCodeFragment : BaseOrganisationCodeFragment<AppRouter>() {

    override fun setupViews() {
        super.setupViews()

        // The cast assumes this fragment always inflates OrganisationCodeBinding.
        with(binding as OrganisationCodeBinding) {
            header.applyConfig(
                AppBarState(
                    hideBackButton = true
                )
            )

            // Tapping the title marks the code input as errored and puts a fixed test title in the
            // header.
            title.setOnClickListener {
                codeInput.error()
                header.setTitle("Northwind Test Code")
            }

            (vm as OrganisationCodeViewModel).validateOrganisationCode().observe(
                viewLifecycleOwner
            ) { data ->
                console.e("Vm", data.toString())
            }

            (vm as OrganisationCodeViewModel).userResult().observe(
                viewLifecycleOwner
            ) { data ->
                console.e("Vm", data.id)
            }
        }
    }

    /**
     * The entered code is ignored; only fetchUser runs.
     */
    override fun verifyCode(code: String) {
        (vm as OrganisationCodeViewModel).fetchUser()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
