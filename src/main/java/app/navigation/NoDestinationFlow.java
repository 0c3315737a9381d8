/*
 * Reports an empty top-level destination set for its activity and otherwise keeps BaseNavigator's
 * behaviour unchanged.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.SetsKt;

import app.ui.navigation.BaseNavigator;

import java.util.Set;

public final class NoDestinationFlow extends BaseNavigator {
  public NoDestinationFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return kotlin.collections.SetsKt.emptySet();
  }
}
