/*
 * Hosts the web onboarding pager. onCreate hands over to initLayout, which runs the base creation,
 * sets the web layout and starts premium observation. finish hands over to finishWithTransition,
 * which closes the activity with a hold and slide-out-left animation.
 */
package com.cyletix.lasting.v2.scenes.onboarding

import base.BaseActivity
import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import app.navigation.OnboardingPagerFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.navigation.BaseRouter

class OnboardingWebActivity : BaseActivity() {

    private val presenterLazy: OnboardingPagerFlow by inject { parametersOf(this) }

    override fun getRouter(): BaseRouter = presenterLazy

    override fun onCreate(savedInstanceState: Bundle?) = initLayout(savedInstanceState)

    private val premiumViewModelLazy: PremiumViewModel by viewModel()

    fun initLayout(savedInstanceState: Bundle?) {
        // super.onCreate here is the base activity's onCreate, so the base setup runs before the
        // layout is set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_web)
        premiumObserver.observePremium(premiumViewModelLazy)
    }

    override fun finish() = finishWithTransition()

    fun finishWithTransition() {
        super.finish()
        // The transition is set right after finishing, so these animations apply to this
        // activity's exit.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_out_left)
    }
}
