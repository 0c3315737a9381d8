/*
 * Registers a view model as a lifecycle observer of a screen; each premiumObserver read makes a
 * new holder for that screen.
 */
package com.cyletix.lasting.v2.scenes.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a billing view model (PremiumViewModel, a DefaultLifecycleObserver) to the lifecycle of the
 * screen that shows the paywall, so the billing client connects, refreshes its purchases on resume
 * and disconnects with the screen.
 */
class PremiumObserver(private val owner: LifecycleOwner) {
    fun observePremium(viewModel: DefaultLifecycleObserver) {
        // A new observer gets the events up to the owner's current state; an observer already
        // added is ignored.
        owner.lifecycle.addObserver(viewModel)
    }
}

/** The onboarding activities' premium observer (OnboardingActivity, OnboardingWebActivity). */
val LifecycleOwner.premiumObserver: PremiumObserver
    get() = PremiumObserver(this)
