package app.navigation;

import app.ui.navigation.BaseRouter;

/**
 * Marker router for onboarding.
 */
public interface OnboardingRouter extends BaseRouter {
  /**
   * On to the next onboarding step (the web onboarding pages' next buttons). Only a router that
   * runs onboarding steps (OnboardingPagerFlow) has one; for the others there is none to go to.
   */
  default void next() {
  }
}
