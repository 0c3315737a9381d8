package app.navigation;

import routing.BaseRouter;

/**
 * Marker router for the profile.
 */
public interface ProfileRouter extends BaseRouter {
}
