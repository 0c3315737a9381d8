/*
 * Decides where onboarding goes after pairing by checking the current user from the inherited view
 * model. Premium users end onboarding at once. Other users go single-top to an intro destination,
 * with a flag in the arguments bundle asking for its last page.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding

import android.os.Bundle
import com.garvovel.core.domain.model.User
import app.util.LiveDataUtils
import logging.logTag
import app.navigation.OnboardingSetFlow
import app.ui.navigation.BaseNavigator
import paired.PairedFragment
import timber.log.Timber

class OnboardingPairedFragment : PairedFragment() {

    override fun navigateNext() {
        // If no user has been loaded yet, the value is null and the tap does nothing.
        val user = LiveDataUtils.valueOf(viewModel.userResult()) as User?
        if (user != null) {
            // For example, a loaded user with isPremium = true finishes onboarding with true, and
            // anyone else gets the intro screen.
            if (user.isPremium) {
                (navigator as OnboardingSetFlow).finishOnboarding(true)
            } else {
                // The cast throws if the navigator is not an OnboardingSetFlow.
                val onboardingNavigator: BaseNavigator = navigator as OnboardingSetFlow
                Timber.tag(logTag(onboardingNavigator)).d("show onboarding intro screen (last page)")
                val builder = BaseNavigator.navOptionsBuilder()
                builder.setLaunchSingleTop(true)
                val options = builder.build()
                val bundle = Bundle()
                // The flag reaches the destination as a boolean in its navigation arguments.
                bundle.putBoolean("SHOW_LAST_PAGE_EXTRA", true)
                onboardingNavigator.navController.navigate(2131362494, bundle, options)
            }
        }
    }
}
