package app.navigation;

import routing.BaseRouter;

/**
 * Marker router type for flows.
 */
public interface FlowContract extends BaseRouter {
}
