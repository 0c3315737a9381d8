/*
 * Hosts the onboarding flow. It sets the onboarding layout and gives the base activity the
 * injected flow router, built with this activity. After the layout is set, it starts the inherited
 * premiumObserver watching the activity's premium view model.
 */
package com.cyletix.lasting.v2.scenes.onboarding

import base.BaseActivity
import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import app.navigation.OnboardingSetFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.navigation.BaseRouter

class OnboardingActivity : BaseActivity() {

    private val presenterLazy: OnboardingSetFlow by inject { parametersOf(this) }

    private val premiumViewModelLazy: PremiumViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // The premium view model is created by Koin on first access here, scoped to this activity.
        premiumObserver.observePremium(premiumViewModelLazy)
    }

    override fun getRouter(): BaseRouter = presenterLazy
}
