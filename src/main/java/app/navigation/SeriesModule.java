/*
 * Navigation for the session intro. showSession hands a session to SessionActivity and closes the
 * intro, while showNext only finishes the host activity. The session travels over the default
 * EventBus as a sticky event rather than inside the intent, and only the analytics map rides along
 * as an extra.
 */
package app.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.garvovel.core.domain.model.Session;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.Map;

import app.ui.navigation.BaseNavigator;

import java.util.Collections;
import java.util.Set;

/**
 * Router of SessionIntroActivity (the intro before a session): its screen starts the session itself.
 */
public final class SeriesModule extends BaseNavigator {
  public SeriesModule(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return Collections.emptySet();
  }

  /**
   * Plays the intro's session: it is handed to SessionActivity as the sticky Session event (which
   * SessionActivity takes and removes), the analytics properties go along as the intent's extra, and
   * the intro closes so back from the session does not return to it.
   */
  public void showSession(Session session, Map analyticsProperties) {
    // Posted as sticky before the activity starts, so the event is already waiting when
    // SessionActivity subscribes.
    EventBus.getDefault().postSticky(session);
    Intent intent = new Intent(activity, SessionActivity.class);
    // The cast requires the map to be Serializable; a map that is not throws ClassCastException
    // here, while null passes through.
    intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties);
    activity.startActivity(intent);
    activity.finish();
    // Called after startActivity and finish so the slide animation applies to this switch between
    // activities.
    activity.overridePendingTransition(com.cyletix.lasting.R.anim.slide_from_right, com.cyletix.lasting.R.anim.slide_out_left);
  }

  /** The intro's other action (the footer link): leaves the intro for the screen that opened it. */
  public void showNext() {
    finishActivity();
  }
}
