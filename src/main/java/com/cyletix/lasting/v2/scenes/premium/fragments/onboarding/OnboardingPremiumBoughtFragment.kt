/*
 * Completion screen after a premium purchase during onboarding: once the user loads, the secondary
 * button gets a session click handler only for unpaired users, while paired users have its handler
 * removed, and setupButtons wires the primary button the same way.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.onboarding

import com.garvovel.core.domain.model.User
import databinding.PremiumBoughtBinding
import listeners.FragmentListener
import session.SessionClickListener
import session.SessionFragmentBase

class OnboardingPremiumBoughtFragment : SessionFragmentBase() {
    val resultLauncher: e.h_2 = d0(FragmentListener(7, this), f.d_2())

    override fun onUserLoaded(user: User) {
        if (user.isPaired()) {
            (binding!! as PremiumBoughtBinding).actions.secondaryButton.setOnClickListener(null)
        } else {
            (binding!! as PremiumBoughtBinding).actions.secondaryButton.setOnClickListener(SessionClickListener(this, 1))
        }
    }

    override fun setupButtons() {
        (binding!! as PremiumBoughtBinding).actions.primaryButton.setOnClickListener(SessionClickListener(this, 0))
    }
}
