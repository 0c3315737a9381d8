/*
 * Holds the views of the web-onboarding recommendations screen for its concrete binding: the next
 * button and small progress are included bindings, the section is a custom layout, and viewModel
 * is the variable the subclass stores in setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.onboarding.components.RecommendationsSectionLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel;

/**
 * Base for the web-onboarding recommendations screen: next button, progress and the section.
 */
public abstract class OnboardingRecommendationsBaseBinding extends ViewDataBinding {
    public final TextButtonBinding nextButton;
    public final VisibilityBindingBase smallProgress;
    public final RecommendationsSectionLayout recommendationsSection;
    public OnboardingWebRecommendationsViewModel viewModel;

    public OnboardingRecommendationsBaseBinding(Object bindingComponent, View root, TextButtonBinding nextButton,
            VisibilityBindingBase smallProgress, RecommendationsSectionLayout recommendationsSection) {
        // Six observed slots are reserved for the concrete binding's registrations; the base
        // itself registers none.
        super(bindingComponent, root, 6);
        this.nextButton = nextButton;
        this.smallProgress = smallProgress;
        this.recommendationsSection = recommendationsSection;
    }

    public abstract void setViewModel(OnboardingWebRecommendationsViewModel viewModel);
}
