/*
 * Gives the login screens the router's NavController for moving within the login graph.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.ui.navigation.BaseRouter;

/**
 * The login flow's router (HomeFlow, the router of LoginActivity) as the login screens see it.
 */
public interface LoginRouter extends BaseRouter {
  NavController getNavController();
}
