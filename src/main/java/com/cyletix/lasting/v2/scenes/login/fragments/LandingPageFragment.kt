/*
 * Shows the landing choices and routes each tap through the HomeFlow router: the first option to
 * login, the second into onboarding, the third to the organisation code screen.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import android.view.View
import com.cyletix.lasting.R
import app.ui.binding.ModelItemBinding
import app.navigation.HomeFlow
import routing.startOnboarding
import app.ui.base.RouterBindingFragment

class LandingPageFragment : RouterBindingFragment<HomeFlow, ModelItemBinding>(),
    View.OnClickListener {
    override fun getLayoutId() = R.layout.fragment_landing_page

    override fun setupViews() {
        // The binding is asserted non-null, so setupViews must run while the view exists.
        with(binding!!.itemModel) {
            firstOption.setOnClickListener(this@LandingPageFragment)
            secondOption.setOnClickListener(this@LandingPageFragment)
            thirdOption.setOnClickListener(this@LandingPageFragment)
        }
    }

    override fun onClick(view: View?) {
        getRouter().apply {
            // A null view or any other id does nothing.
            when (view?.id) {
                R.id.first_option -> showLoginScreen()
                R.id.second_option -> startOnboarding(getRouter())
                R.id.third_option -> showOrganizationCodeScreen()

            }
        }
    }
}
