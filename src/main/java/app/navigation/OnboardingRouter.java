package app.navigation;

import routing.BaseRouter;

/**
 * Marker router for onboarding.
 */
public interface OnboardingRouter extends BaseRouter {
}
