/*
 * A navigator bound to a host activity that adds nothing to BaseNavigator except an empty set of
 * top-level destinations; every move it makes comes from the inherited base behaviour.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;

import app.ui.navigation.BaseNavigator;

import java.util.Collections;
import java.util.Set;

/**
 * Router of SessionAutoPlayActivity (the auto-play session): its screens navigate through the activity (comparison, premium, home).
 */
public final class ReferralModule extends BaseNavigator {
  public ReferralModule(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return Collections.emptySet();
  }
}
