/*
 * Advances the onboarding pager one page per call and, after the last page, moves to the session
 * intro screen inside the navigation graph. The ViewPager2 is not passed to the constructor. It
 * must be assigned to pager before any call; while pager is null, showNextOnboardingPage does
 * nothing. next, from OnboardingRouter, delegates to showNextOnboardingPage.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.viewpager2.widget.ViewPager2;

import app.onboarding.pager.PagerScroll;

import com.cyletix.lasting.R;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import app.logging.Logger;
import app.logging.LogTree;
import app.ui.navigation.BaseNavigator;
import app.logging.LogTagFactory;

import java.util.Map;
import java.util.Set;

public final class OnboardingPagerFlow extends BaseNavigator implements OnboardingRouter {
  /**
   * Assigned from outside after construction; while it is null, every advance does nothing.
   */
  public ViewPager2 pager;

  public OnboardingPagerFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return kotlin.collections.SetsKt.setOf(R.id.onboarding_pager_screen);
  }

  public void showNextOnboardingPage() {
    ViewPager2 pager = this.pager;
    if (pager != null) {
      int nextIndex = pager.getCurrentItem() + 1;
      ViewPager2 viewPager = this.pager;
      if (viewPager == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
        throw null;
      }
      RecyclerView.Adapter pagerAdapter = viewPager.getAdapter();
      Context context = this.activity;
      // The page count comes from the adapter, or from the pager_counts resource when no adapter
      // is set. With 3 pages, current item 1 gives next 2, which is below 3, so the pager scrolls;
      // current item 2 gives next 3, which is not below 3, so the session intro opens instead.
      if (nextIndex < (pagerAdapter != null ? pagerAdapter.getItemCount() : context.getResources().getInteger(R.integer.pager_counts))) {
        LogTree logger = Logger.instance;
        logger.setTag(LogTagFactory.create(this));
        logger.log("show next screen");
        ViewPager2 pagerForScroll = this.pager;
        if (pagerForScroll == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
          throw null;
        }
        int i = pagerForScroll.getCurrentItem() + 1;
        // The scroll runs over the platform's medium animation time.
        int integer = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        PagerScroll.setCurrentItem(pagerForScroll, i, integer);
      } else {
        EventProperty property = EventProperty.LOCATION;
        Values values = Values.LOCATION_ONBOARDING;
        Map analyticsProperties = kotlin.collections.MapsKt.mapOf(new Pair(property, values));
        LogTree logger2 = Logger.instance;
        logger2.setTag(LogTagFactory.create(this));
        logger2.log("show onboarding session intro screen");

        // The intro receives LOCATION_ONBOARDING as its analytics map, under the same key the
        // launch intents use.
        Bundle bundle = BundleKt.bundleOf(
          new Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
        );
        NavOptions.Builder builder = createNavOptions();
        builder.setLaunchSingleTop(true);
        NavOptions navOptions = builder.build();
        getNavController().navigate(R.id.to_onboarding_session_intro_screen, bundle, navOptions);
      }

    }
  }

  /** The next button of a page: the next page, or past the last one the session intro. */
  @Override
  public void next() {
    showNextOnboardingPage();
  }
}
