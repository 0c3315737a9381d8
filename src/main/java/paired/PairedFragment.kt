package paired

import app.onboarding.pairing.OnboardingPairedFragment

/**
 * The "you are paired" step of the onboarding (app.onboarding.pairing.OnboardingPairedFragment).
 */
abstract class PairedFragment : OnboardingPairedFragment()
