/*
 * Holds a recommendations layout's header child binding, empty-state child binding and section
 * layout together with its view model; a concrete subclass implements setViewModel. Six observable
 * local fields are reserved through the superclass constructor.
 */
package app.ui.binding;

import android.view.View;

import com.cyletix.lasting.v2.scenes.onboarding.components.RecommendationsSectionLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendationsBinding extends ViewDataBinding {
    public final TextButtonBinding headerLayout;
    public final VisibilityBindingBase emptyLayout;
    public final RecommendationsSectionLayout recommendationsLayout;
    public OnboardingWebRecommendationsViewModel viewModel;

    /**
     * The three views are stored exactly as given, so the subclass's view mapping must pass them
     * in this order.
     */
    public RecommendationsBinding(Object obj, View view, TextButtonBinding headerBinding, VisibilityBindingBase emptyBinding, RecommendationsSectionLayout recommendations) {
        super(obj, view, 6);
        headerLayout = headerBinding;
        emptyLayout = emptyBinding;
        recommendationsLayout = recommendations;
    }

    public abstract void setViewModel(OnboardingWebRecommendationsViewModel onboardingWebRecommendationsViewModel);
}
