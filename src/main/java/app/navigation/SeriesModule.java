package app.navigation;

import androidx.fragment.app.FragmentActivity;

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
}
