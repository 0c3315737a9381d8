package app.navigation;

import androidx.fragment.app.FragmentActivity;

import app.logging.LogTagFactory;
import app.logging.LogTree;
import app.logging.Logger;
import app.ui.navigation.BaseNavigator;

import java.util.Collections;
import java.util.Set;

/**
 * Router of SeriesActivity (the series detail): the screen's own actions open other activities;
 * this router leaves the detail.
 */
public final class OnboardingModule extends BaseNavigator {
  public OnboardingModule(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return Collections.emptySet();
  }

  /**
   * In the onboarding recommendations flow the series has been added to home: the detail closes
   * and the recommendations the user came from go on.
   */
  public void proceed() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("series added, back to the recommendations");
    activity.finish();
  }

  /** The detail has no series to show (no or a bad link): it closes. */
  public void close() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("close series detail");
    activity.finish();
  }
}
