/*
 * Navigation for the premium activity's graph. Besides plain pushes, it can swap the graph's start
 * destination through showAsStart, which edits the current NavGraph and sets it again with the
 * given arguments, so the chosen screen becomes the root. showDefault pops back to the graph's
 * current start destination, and navigateBack defers to the inherited goBack.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import app.logging.LogTagFactory;
import app.logging.LogTree;
import app.logging.Logger;
import app.ui.navigation.BaseNavigator;

import com.cyletix.lasting.R;

import java.util.Collections;
import java.util.Set;

/**
 * Router of PremiumActivity: its graph opens on the paywall; the premium-bought screen and the
 * premium blocker replace it when the launching intent asks for them.
 */
public final class SplashModule extends BaseNavigator {
  public SplashModule(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return Collections.emptySet();
  }

  /**
   * The premium-bought screen. With clearCrumbs it becomes the graph's start (back closes the
   * activity); otherwise it is pushed, single top.
   */
  public void showPremium(boolean clearCrumbs, String location) {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show premium bought screen");
    Bundle args = new Bundle();
    // Both premium screens receive the caller's location under the same key, and a null location
    // is stored as null.
    args.putString("LOCATION_EXTRA", location);
    if (clearCrumbs) {
      showAsStart(R.id.premiumBoughtFragment, args);
    } else {
      // Single top keeps a second call from stacking another copy when this screen is already on
      // top.
      getNavController().navigate(R.id.premiumBoughtFragment, args, createNavOptions().setLaunchSingleTop(true).build());
    }
  }

  /** The "premium only" screen in place of the paywall. */
  public void showPremiumBlocker(String location) {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show premium blocker screen");
    Bundle args = new Bundle();
    args.putString("LOCATION_EXTRA", location);
    showAsStart(R.id.premiumBlockerFragment, args);
  }

  /** Back to the paywall, the graph's own start. */
  public void showDefault() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show premium screen");
    NavController navController = getNavController();
    // The start destination is read at call time, so it reflects any earlier showAsStart. Passing
    // false keeps that destination itself on the stack.
    navController.popBackStack(navController.getGraph().getStartDestination(), false);
  }

  public void navigateBack() {
    goBack();
  }

  private void showAsStart(int destinationId, Bundle args) {
    NavController navController = getNavController();
    NavGraph graph = navController.getGraph();
    graph.setStartDestination(destinationId);
    // Setting the graph again rebuilds the back stack around the new start and passes args to it
    // as the start arguments.
    navController.setGraph(graph, args);
  }
}
