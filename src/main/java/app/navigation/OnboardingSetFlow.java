package app.navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.cyletix.lasting.R;

import java.util.Set;

/**
 * Onboarding flow covering the plan, purchase, data-source and session-intro ids.
 */
public final class OnboardingSetFlow extends OnboardingFlow {
  public OnboardingSetFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return kotlin.collections.SetsKt.setOf(new Integer[]{
      R.id.set_plan_screen,
      R.id.to_onboarding_premium_bought_screen,
      R.id.add_data_source_fragment,
      R.id.to_onboarding_session_intro_screen
    });
  }

  /**
   * The pairing-code step leaves once its code has been redeemed (a delayed step after the
   * pairing result): back to the onboarding screen it was opened from.
   */
  public void refresh() {
    goBack();
  }

  /**
   * Onboarding is done (a premium user paired from the code step skips the rest): on to the first
   * session's intro, or with false to the home screen.
   */
  public void finishOnboarding(boolean showSessionIntro) {
    if (showSessionIntro) {
      showSessionIntroScreen(null);
    } else {
      showHomeNavFlow();
    }
  }

  /** The intro's partner-invite page: "enter my partner's code" opens the code step. */
  public void showPairingScreen() {
    app.logging.LogTree logger = app.logging.Logger.instance;
    logger.setTag(app.logging.LogTagFactory.create(this));
    logger.log("show onboarding pairing screen");
    NavOptions.Builder builder = createNavOptions();
    builder.setLaunchSingleTop(true);
    getNavController().navigate(R.id.onboardingInputPairingCodeFragment, null, builder.build());
  }
}
