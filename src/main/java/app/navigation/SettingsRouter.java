/*
 * A BaseRouter subtype that declares no members.
 */
package app.navigation;

import app.ui.navigation.BaseRouter;

public interface SettingsRouter extends BaseRouter {
}
