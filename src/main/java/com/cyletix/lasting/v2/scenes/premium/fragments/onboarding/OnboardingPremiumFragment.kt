/*
 * Onboarding step for the premium offer that picks the next screen from the loaded user's paired
 * and premium state plus the screen view model's subscription flag. Continue reads the user from
 * the screen view model and close reads it from the lazily created paired view model. Both pass it
 * to navigateByUser, which navigates and then records an onboarding analytics event. The paired
 * view model is registered as a lifecycle observer and bound to the layout in setupViews.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.onboarding

import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.PremiumBinding
import onboarding.OnboardingViewModelFactory as ViewModelInitializer
import app.util.currentValue
import app.navigation.OnboardingFlow
import app.navigation.OnboardingSetFlow
import onboarding.OnboardingStepFragment
import appbar.ActionKind as HeaderIcon

class OnboardingPremiumFragment : OnboardingStepFragment<OnboardingSetFlow>() {
    @get:JvmName("getPairedViewModelLazy")
    val viewModel: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, { this }, 5)
    )

    fun navigateByUser(user: User) {
        // Paired premium users and free users without an active subscription go to session intro;
        // everything else, such as an unpaired premium user or a free user whose
        // subscriptionActive is true, gets the premium bought screen.
        when {
            user.isPaired() && user.isPremium() -> (navigator() as OnboardingSetFlow).showSessionIntroScreen(mapOf(EventProperty.LOCATION to Values.LOCATION_ONBOARDING))
            !user.isPremium() && screenViewModel().subscriptionActive.value != true -> {
                // Next screen
                if (!user.isPaired()) {
                    // Unpaired
                    (navigator() as OnboardingSetFlow).showSessionIntroScreen(mapOf(EventProperty.LOCATION to Values.LOCATION_ONBOARDING))
                } else {
                    // Paired free
                    (navigator() as OnboardingSetFlow).showSessionIntroScreen(mapOf(EventProperty.LOCATION to Values.LOCATION_ONBOARDING))
                }
            }
            else -> (navigator() as OnboardingFlow).showPremiumBoughtScreen(false)
        }

        //** >> Analytics << **//
        Analytics.trackOnboardingInteractionEvent("4", Values.ACTION_NEXT, Values.LOCATION_ONBOARDING, Values.SCREEN_PREMIUM)
    }

    override fun setupViews() {
        super.setupViews()
        lifecycle.addObserver(viewModel.value as OnboardingPairedViewModel)

        screenViewModel().setFromLocation(Values.LOCATION_ONBOARDING.displayName)
        (binding!! as PremiumBinding).setOnboardingViewModel(viewModel.value as OnboardingPairedViewModel)
    }

    override fun onBackPress() = true

    override fun headerIcon() = HeaderIcon.CARET

    override fun onContinue() {
        if (ContextUtils.isContextValid(activity)) {
            (currentValue(screenViewModel().userResult()) as User?)?.let { user ->
                navigateByUser(user)
            }
        }
    }

    override fun onClose() {
        if (ContextUtils.isContextValid(activity)) {
            (currentValue((viewModel.value as OnboardingPairedViewModel).userResult()) as User?)?.let { user ->
                navigateByUser(user)
            }
            // Logged even when no user is loaded and nothing navigates.
            screenViewModel().trackEvent(Values.ACTION_EXIT_SCREEN)
        }
    }
}
