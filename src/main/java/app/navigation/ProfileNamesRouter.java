/*
 * Navigation for the names screen that reports no top-level destinations. Its one move,
 * continueFlow, tags the shared logger with this router, logs the step and finishes the host
 * activity, so control returns to whatever started that activity.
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
 * Router of the names screen (ProfileNamesActivity), which a finished session opens to ask for my
 * and my partner's names.
 */
public final class ProfileNamesRouter extends BaseNavigator {
  public ProfileNamesRouter(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return Collections.emptySet();
  }

  /** The names are saved: the screen closes and the flow that opened it goes on. */
  public void continueFlow() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("names saved, continue flow");
    // Finishing is the whole effect, so nothing is handed back to the caller beyond the activity
    // closing.
    activity.finish();
  }
}
