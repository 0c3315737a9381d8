/*
 * A BaseRouter subtype with no members of its own.
 */
package app.navigation;

import app.ui.navigation.BaseRouter;

public interface ProfileRouter extends BaseRouter {
}
