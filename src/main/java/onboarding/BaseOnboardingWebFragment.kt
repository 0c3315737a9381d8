package onboarding

/**
 * Base of the onboarding pager screen (OnboardingWebFragment).
 */
abstract class BaseOnboardingWebFragment : OnboardingWebFragment()
