package app.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.MainActivity;
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity;

import logging.Logger;
import logs.LoggerHolder;
import routing.BaseNavigator;
import tags.LogTagFactory;

import java.util.Set;

/**
 * Navigator for the home screen that can also leave for onboarding or main.
 */
public final class HomeFlow extends BaseNavigator {
  public HomeFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getScreenIds() {
    return com.bumptech.glide.d_2.d0(R.id.home_screen);
  }

  public void showOnboardingIntro() {
    Logger logger = LoggerHolder.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show onboarding intro screen [graph]");
    Intent intent = new Intent(activity, OnboardingActivity.class);
    intent.setData(null);

    // The current activity is finished, so back does not return to it.
    activity.startActivityForResult(intent, -1, null);
    activity.finish();
  }

  public void showHomeScreen() {
    Logger logger = LoggerHolder.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show home screen [graph]");
    Intent intent = new Intent(activity, MainActivity.class);
    intent.setData(null);

    activity.startActivityForResult(intent, -1, null);
    activity.finish();
  }

  /**
   * The magic-link screen is opened inside the current nav graph rather than as a new activity.
   */
  public void showMagicLinkScreen() {
    Logger logger = LoggerHolder.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show magic link screen");
    NavOptions.Builder builder = newNavOptions();
    builder.a = true;
    NavOptions navOptions = builder.build();
    getNavController().n(R.id.to_magic_linking_screen, null, navOptions);
  }
}
