/*
 * Holds a ViewPager2 and its CircleIndicator3 for a subclass to bind; passing 0 to the base means
 * no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
   public final CircleIndicator3 indicator;
   public final ViewPager2 pager;

   public OnboardingPagerBinding(Object bindingComponent, View root, CircleIndicator3 indicator, ViewPager2 pager) {
      super(bindingComponent, root, 0);
      this.indicator = indicator;
      this.pager = pager;
   }
}
