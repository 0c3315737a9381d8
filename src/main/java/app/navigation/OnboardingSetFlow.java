package app.navigation;

import androidx.fragment.app.FragmentActivity;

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
  public Set getScreenIds() {
    return com.bumptech.glide.d_2.e0(new Integer[]{
      R.id.set_plan_screen,
      R.id.to_onboarding_premium_bought_screen,
      R.id.add_data_source_fragment,
      R.id.to_onboarding_session_intro_screen
    });
  }
}
