package app.navigation;

import app.ui.navigation.BaseRouter;

/**
 * Marker router for partner pairing (PartnerRouter).
 */
public interface PartnerNavigation extends BaseRouter {
}
