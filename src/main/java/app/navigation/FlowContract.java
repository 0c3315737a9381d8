/*
 * Declares no members; it only places BaseRouter under this package's router type.
 */
package app.navigation;

import app.ui.navigation.BaseRouter;

public interface FlowContract extends BaseRouter {
}
