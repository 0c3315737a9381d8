/*
 * Navigation contract: top-level destination ids, a top-level check, and up navigation.
 */
package app.ui.navigation;

import java.util.Set;

public interface BaseRouter {
   Set getTopLevelDestinations();

   boolean isTopLevelDestination();

   boolean navigateUp();
}
