/*
 * Binds BaseNavigator to the given activity and reports no top-level destinations; it adds no
 * navigation methods of its own.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.SetsKt;

import app.ui.navigation.BaseNavigator;

import java.util.Set;

public final class EmptyDestinationFlow extends BaseNavigator {
  public EmptyDestinationFlow(FragmentActivity activity) {
      super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
      return kotlin.collections.SetsKt.emptySet();
  }
}
