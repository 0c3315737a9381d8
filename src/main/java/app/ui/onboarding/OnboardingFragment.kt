/*
 * Abstract onboarding screen built on PremiumBaseFragment that uses a fixed layout with a
 * transparent background and sets up the window when attached to an Activity. observeViewModel
 * resolves the intro view model, forwards the partner-premium argument to the premium view model,
 * then fills the binding variables and shows the app bar. It expects getViewModel to return a
 * PremiumViewModel and the binding to already exist. showLocationOnboarding reads the series list
 * and either completes the flow or advances to the next screen.
 */
package app.ui.onboarding

import android.app.Activity
import android.content.Context
import app.appbar.AppBarState
import app.navigation.OnboardingSetFlow
import app.premium3.PremiumBaseFragment
import app.ui.binding.IntroBindingBase
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.ActivityUtils
import com.garvovel.core.utils.ServiceLocator
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class OnboardingFragment : PremiumBaseFragment<OnboardingSetFlow, IntroBindingBase>() {

    /**
     * Resolved lazily through Koin on first access, which is the call in observeViewModel.
     */
    private val introViewModel: OnboardingIntroViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other context types skip the window setup.
        if (context is Activity) {
            ActivityUtils.setupWindow(context)
        }
    }

    // *************************************************************************************
    //                         LIFECYCLE
    // *************************************************************************************
    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    // *************************************************************************************
    //                         IMPL
    // *************************************************************************************
    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun showUser(user: User?) {}
    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleRegistry.apply { a(introViewModel) }

        // With no arguments bundle the premium view model is left untouched. With a bundle that
        // lacks the key, false is passed.
        arguments?.let { args ->
            (getViewModel() as PremiumViewModel).let {
                val isPartnerPremium = args.getBoolean("IS_PARTNER_PREMIUM_EXTRA", false)
                it.setPremiumFromPartner(isPartnerPremium)
            }
        }

        // Throws if called before the binding has been created.
        binding!!.apply {
            premiumViewModel = (this@OnboardingFragment.getViewModel() as PremiumViewModel)
            introViewModel = this@OnboardingFragment.introViewModel

            appBar.setState(
                AppBarState(
                    showAppBar = true
                )
            )
        }

    }

    // *************************************************************************************
    //                      	UTILS
    // *************************************************************************************
    fun showLocationOnboarding() {
        val cloudRepository = ServiceLocator.getInstanceProvided()
        val seriesList = cloudRepository.getWelteRioList()

        // An empty list does nothing, so the user stays on the current screen.
        if (seriesList.isNotEmpty()) {
            // the next step depends on whether any series already has a completed session
            val hasSessions = seriesList.any { !it.completedSessionWithTimestamps.isEmpty() }

            // True completes onboarding at once, while false moves to the next screen and tags it
            // with the onboarding location.
            if (hasSessions) {
                (getFlow() as OnboardingSetFlow).completeOnboarding()
            } else {
                (getFlow() as OnboardingSetFlow).showNextScreen(
                    mapOf(EventProperty.LOCATION to Values.LOCATION_ONBOARDING)
                )
            }
        }
    }
}
