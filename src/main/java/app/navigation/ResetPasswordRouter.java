/*
 * Navigation for the reset-password scene that implements FlowRouter and reports no top-level
 * destinations. Its one move, navigateBack, tags the shared logger with this router, logs the step
 * and then hands off to the inherited goBack.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;

import app.logging.LogTagFactory;
import app.logging.LogTree;
import app.logging.Logger;
import app.ui.navigation.BaseNavigator;

import java.util.Collections;
import java.util.Set;

/**
 * Router of the reset-password scene: the fragment opens the home screen itself once the new
 * password is set, and goes back from here.
 */
public final class ResetPasswordRouter extends BaseNavigator implements FlowRouter {
  public ResetPasswordRouter(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return Collections.emptySet();
  }

  /** Back from the scene; with nothing left to pop the activity closes. */
  public void navigateBack() {
    LogTree logger = Logger.instance;
    // The tag lives on the shared Logger instance, so it is set again right before each message.
    logger.setTag(LogTagFactory.create(this));
    logger.log("navigate back");
    goBack();
  }
}
