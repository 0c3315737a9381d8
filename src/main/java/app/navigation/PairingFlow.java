/*
 * Extends AppRouter with two additions. On each NavController destination change it runs the base
 * handling and then, for the activity feed destination only, restyles the screen, tracks a tab
 * event and refreshes the feed. It also opens the partner pairing activity on top of the current
 * one.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.organisation.ActivityExtKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.config.DeeplinkExtrasSetter;

import app.logging.Logger;
import app.logging.LogTree;
import app.logging.LogTagFactory;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment;
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

public final class PairingFlow extends AppRouter {
  public PairingFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
    Intrinsics.checkNotNullParameter(navController, "controller");
    Intrinsics.checkNotNullParameter(destination, "destination");

    // The base handling runs before the activity feed work below.
    super.onDestinationChanged(navController, destination, arguments);
    FragmentActivity activity = this.activity;
    // The current screen is the nav host's primary navigation fragment; it is null when no
    // fragment sits in fragment_container.
    Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container), currentFragment = navHost == null ? null : navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    int id = destination.getId();
    if (id == R.id.activityFeedFragment) {
      ActivityExtKt.setStatusBarColor(activity, R.color.background_gray);
      ActivityExtKt.hideKeyboard(activity);
      Analytics.INSTANCE.trackTabInteractionEvent(Values.LABEL_ACTIVITY_FEED);

      // Refreshes only when the shown fragment is an ActivityFeedFragment; a null or different
      // fragment is skipped.
      if (currentFragment instanceof ActivityFeedFragment) {
        ((ActivityFeedFragment) currentFragment).refreshActivityFeed();
      }
    }
  }

  public void showPairingScreen(String fromLocation) {
    Intrinsics.checkNotNullParameter(fromLocation, "fromLocation");
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show pairing screen");
    // The setter is applied to the new Intent with the caller's location before the activity
    // starts.
    DeeplinkExtrasSetter launchActivity = new DeeplinkExtrasSetter(fromLocation, 5);
    Intent intent = new Intent(activity, PartnerPairingActivity.class);
    launchActivity.invoke(intent);
    intent.setData(null);

    Activity activity = this.activity;
    // The current activity is not finished, so back returns to it; the transition override follows
    // the start call directly.
    activity.startActivity(intent, null);
    activity.overridePendingTransition(com.cyletix.lasting.R.anim.slide_show_subscreen, R.anim.fade_in);
  }
}
