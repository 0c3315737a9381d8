package com.cyletix.lasting.v2.scenes.code.fragments

import appbar.AppBarState
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import app.ui.binding.OrganisationCodeBinding
import app.navigation.AppRouter
import app.subscription.code.BaseOrganisationCodeFragment
import android.util.Log as console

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
                editText.error = ""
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
        }
    }

    /**
     * The entered code is ignored; only fetchUser runs.
     */
    override fun verifyCode(code: String) {
        (viewModel as OrganisationCodeViewModel).fetchUser()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
