/*
 * Exposes the onboarding create-account screen under the login package, adding nothing to
 * OnboardingCreateAccountFragment.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import onboarding.OnboardingCreateAccountFragment

class CreateAccountFragment: OnboardingCreateAccountFragment()
