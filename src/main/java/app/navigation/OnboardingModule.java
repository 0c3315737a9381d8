/*
 * Navigation actions for the series detail screen, each logging under this router's tag before
 * acting on the host activity. proceed and close both finish the activity, which returns the user
 * to the screen beneath it. showSession hands the session over through a sticky EventBus event and
 * starts the session screen on top, leaving the detail in place. No navigation graph is hosted
 * here, so there are no top-level destinations.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;

import app.logging.LogTagFactory;
import app.logging.LogTree;
import app.logging.Logger;
import app.ui.navigation.BaseNavigator;

import android.content.Intent;
import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.garvovel.core.domain.model.Session;
import org.greenrobot.eventbus.EventBus;
import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Router of SeriesActivity (the series detail): the screen's own actions open other activities;
 * this router leaves the detail. AppRouter (the main and placeholder screens' router, whose graphs show the detail
 * too) is one, as the detail's casts take it.
 */
public class OnboardingModule extends BaseNavigator {
  public OnboardingModule(FragmentActivity activity) {
    super(activity);
  }

  /** The activity this router works in (the series detail's click handler starts screens from it). */
  public FragmentActivity getHost() {
    return activity;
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
    // The logger is one shared instance, so the tag is set again before each log line.
    logger.setTag(LogTagFactory.create(this));
    logger.log("series added, back to the recommendations");
    activity.finish();
  }

  /**
   * Plays a session of the series (the detail's start): the session screen takes it from the EventBus, as from the
   * session intro (SeriesModule.showSession); the detail stays beneath it.
   */
  public void showSession(Session session, Map analyticsProperties) {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show session [" + session.getId() + "]");
    // Posted sticky before the activity starts, so the session screen still gets it when it
    // registers later; the event stays in EventBus until it is removed.
    EventBus.getDefault().postSticky(session);
    Intent intent = new Intent(activity, SessionActivity.class);
    // The map is stored as a Serializable extra; a map class that is not Serializable fails this
    // cast with ClassCastException.
    intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties);
    activity.startActivity(intent);
  }

  /** The detail has no series to show (no or a bad link): it closes. */
  public void close() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("close series detail");
    // Finishing the activity returns the user to whatever screen is beneath it.
    activity.finish();
  }
}
