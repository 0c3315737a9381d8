package app.navigation;

import routing.BaseRouter;

/**
 * Marker router for settings.
 */
public interface SettingsRouter extends BaseRouter {
}
