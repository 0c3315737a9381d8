package onboarding

import app.login.CreateAccountFragment

/**
 * The sign-up screen as the login and onboarding flows show it (app.login.CreateAccountFragment).
 */
abstract class OnboardingCreateAccountFragment : CreateAccountFragment()
