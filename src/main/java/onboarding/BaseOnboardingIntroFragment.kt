package onboarding

/**
 * Base of the onboarding intro screen (OnboardingIntroFragment2: the intro pager).
 */
abstract class BaseOnboardingIntroFragment : OnboardingIntroFragment2()
