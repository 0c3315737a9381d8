/*
 * Abstract binding for the onboarding intro screen. It holds the header, the page indicator, a
 * ViewPager2, the included skip-button and progress bindings, and an OnboardingIntroViewModel that
 * a subclass binds through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;

import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingIntroBinding extends ViewDataBinding {

    public final HeaderLayout header;

    public final CircleIndicator3 pageIndicator;

    public final VisibilityBindingBase progressLayout;

    public final TextButtonBinding skipButton;

    public final ViewPager2 viewPager;

    public OnboardingIntroViewModel viewModel;

    public OnboardingIntroBinding(Object obj, View view, HeaderLayout headerLayout, CircleIndicator3 circleIndicator3, TextButtonBinding textButtonBinding, VisibilityBindingBase visibilityBindingBase, ViewPager2 viewPager2) {
        // Reserves four observed-field slots for a subclass. Note that the skip button binding
        // comes before the progress binding in the parameter list.
        super(obj, view, 4);
        this.header = headerLayout;
        this.pageIndicator = circleIndicator3;
        this.skipButton = textButtonBinding;
        this.progressLayout = visibilityBindingBase;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(OnboardingIntroViewModel onboardingIntroViewModel);
}
