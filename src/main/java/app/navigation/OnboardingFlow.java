/*
 * Shared onboarding navigation for subclasses: two moves inside the graph, each launched single
 * top with options from createNavOptions, and an exit to the home activity that finishes the
 * current one. It declares no top-level destinations itself; OnboardingSetFlow supplies them.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.MainActivity;

import app.logging.Logger;
import app.logging.LogTree;
import app.ui.navigation.BaseNavigator;
import app.logging.LogTagFactory;

import java.util.Map;

public abstract class OnboardingFlow extends BaseNavigator implements FlowRouter, FlowContract {
  public OnboardingFlow(FragmentActivity activity) {
    super(activity);
  }

  public void showPremiumBoughtScreen(boolean isPartnerPremium) {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show onboarding premium bought screen");
    NavOptions.Builder builder = createNavOptions();
    builder.setLaunchSingleTop(true);
    NavOptions navOptions = builder.build();

    Bundle bundle = new Bundle();
    // Passed as the destination's arguments under IS_PARTNER_PREMIUM_EXTRA.
    bundle.putBoolean("IS_PARTNER_PREMIUM_EXTRA", isPartnerPremium);
    getNavController().navigate(R.id.to_onboarding_premium_bought_screen, bundle, navOptions);
  }

  public void showSessionIntroScreen(Map analyticsProperties) {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show onboarding session intro screen");
    NavOptions.Builder builder = createNavOptions();
    builder.setLaunchSingleTop(true);
    NavOptions navOptions = builder.build();
    getNavController().navigate(R.id.to_onboarding_session_intro_screen, null, navOptions);
  }

  public void showHomeNavFlow() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show home nav flow");
    Intent intent = new Intent(activity, MainActivity.class);
    intent.setData(null);

    // The negative request code asks for no result. overridePendingTransition must come straight
    // after the start and finish calls so that its fade-in and slide-out animations apply to this
    // switch.
    activity.startActivityForResult(intent, -1, null);
    activity.finish();
    activity.overridePendingTransition(R.anim.fade_in, com.cyletix.lasting.R.anim.slide_hide_subscreen);
  }
}
