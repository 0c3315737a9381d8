package app.navigation;

import app.ui.navigation.BaseRouter;

/**
 * Marker router for onboarding.
 */
public interface OnboardingRouter extends BaseRouter {
}
