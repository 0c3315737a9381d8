/*
 * Routes skip taps to navigateNext, so skipping leaves this step along the same path as moving on.
 */
package paired

import app.onboarding.pairing.OnboardingPairedFragment

/**
 * The "you are paired" step of the onboarding (app.onboarding.pairing.OnboardingPairedFragment):
 * skipping (its title) moves the flow on.
 */
abstract class PairedFragment : OnboardingPairedFragment() {

    override fun onSkipClicked() = navigateNext()
}
