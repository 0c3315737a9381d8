/*
 * Exposes the onboarding login screen under the login package, adding nothing to
 * OnboardingLoginFragment.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import app.login.OnboardingLoginFragment

class LoginFragment : OnboardingLoginFragment()
