package app.navigation;

import androidx.fragment.app.FragmentActivity;

import collections.SetUtils;

import routing.BaseNavigator;

import java.util.Set;

/**
 * Navigator that claims no destination ids.
 */
public final class EmptySettingsFlow extends BaseNavigator {
  public EmptySettingsFlow(FragmentActivity activity) {
      super(activity);
  }

  @Override
  public Set getScreenIds() {
      return SetUtils.EMPTY;
  }
}
