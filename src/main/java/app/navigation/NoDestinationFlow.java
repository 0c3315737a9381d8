package app.navigation;

import androidx.fragment.app.FragmentActivity;

import collections.SetUtils;

import app.ui.navigation.BaseNavigator;

import java.util.Set;

/**
 * Navigator that owns no screens.
 */
public final class NoDestinationFlow extends BaseNavigator {
  public NoDestinationFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getScreenIds() {
    // An empty id set means this navigator matches no destination.
    return SetUtils.EMPTY;
  }
}
