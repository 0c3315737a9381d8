/*
 * Forwards to the router's onboarding intro; it holds no state.
 */
package routing

import app.navigation.HomeFlow

/** A new user starts the onboarding from the landing screen (the onboarding intro). */
fun startOnboarding(router: HomeFlow) {
    router.showOnboardingIntro()
}
