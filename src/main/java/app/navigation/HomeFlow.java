/*
 * Drives navigation from the sign-in area in two ways. Moves to another activity (onboarding
 * intro, web onboarding, home) start that activity and finish the current one, so back does not
 * return here. Moves inside the graph (magic link, login, organization code, forgot password) go
 * through getNavController with options from createNavOptions. Each method first tags the shared
 * Logger.instance with this object and then logs the move, so its log lines carry this navigator's
 * tag.
 */
package app.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.MainActivity;
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity;
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingWebActivity;

import app.logging.Logger;
import app.logging.LogTree;
import app.ui.navigation.BaseNavigator;
import app.logging.LogTagFactory;

import java.util.Set;

public final class HomeFlow extends BaseNavigator implements LoginRouter {
  public HomeFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    // The home screen is this navigator's only top-level destination.
    return kotlin.collections.SetsKt.setOf(R.id.home_screen);
  }

  public void showOnboardingIntro() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show onboarding intro screen [graph]");
    Intent intent = new Intent(activity, OnboardingActivity.class);
    intent.setData(null);

    // A negative request code means no result is delivered back, so this acts as a plain start;
    // finish then drops the current activity from the task.
    activity.startActivityForResult(intent, -1, null);
    activity.finish();
  }

  public void showHomeScreen() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show home screen [graph]");
    Intent intent = new Intent(activity, MainActivity.class);
    intent.setData(null);

    activity.startActivityForResult(intent, -1, null);
    activity.finish();
  }

  public void showMagicLinkScreen() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show magic link screen");
    NavOptions.Builder builder = createNavOptions();
    // Single top stops a second magic-link screen from being stacked when one is already on top;
    // goToMagicLink also takes this path.
    builder.setLaunchSingleTop(true);
    NavOptions navOptions = builder.build();
    getNavController().navigate(R.id.to_magic_linking_screen, null, navOptions);
  }

  public void showLoginScreen() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show login screen");
    getNavController().navigate(R.id.loginFragment, null, createNavOptions().build());
  }

  public void showOrganizationCodeScreen() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show organization code screen");
    getNavController().navigate(R.id.organizationCodeFragment, null, createNavOptions().build());
  }

  public void showForgotPassword() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show forgot password screen");
    getNavController().navigate(R.id.forgotPasswordFragment, null, createNavOptions().build());
  }

  /** Back from the forgot-password screen to the login screen it was opened from. */
  public void showSignIn() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show sign in screen");
    // Pops every destination above the login screen and keeps the login screen itself, because
    // inclusive is false; if the login screen is not on the back stack, nothing is popped.
    getNavController().popBackStack(R.id.loginFragment, false);
  }

  /** A magic-link deep link opens the magic-link screen, which reads the link's token. */
  public void goToMagicLink() {
    showMagicLinkScreen();
  }

  public void backPress() {
    goBack();
  }

  public void showOnboardingWeb() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show onboarding web screen [graph]");
    Intent intent = new Intent(activity, OnboardingWebActivity.class);
    intent.setData(null);

    activity.startActivityForResult(intent, -1, null);
    activity.finish();
  }
}
