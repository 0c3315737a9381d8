/*
 * Abstract base for the onboarding web-workshops screen binding. It holds the action-button and
 * progress includes and the workshops list, and leaves setViewModel to the concrete class.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingWebWorkshopsBinding extends ViewDataBinding {

    public OnboardingWebWorkshopsBinding(Object _bindingComponent, View _root, TitleBinding3 actionButton, VisibilityBindingBase progressLayout, RecyclerView workshopsList) {
        // Reserves seven local observable field ids for the concrete binding's registrations.
        super(_bindingComponent, _root, 7);
        this.actionButton=actionButton;
        this.progressLayout=progressLayout;
        this.workshopsList=workshopsList;
    }
    public final TitleBinding3 actionButton;
    public final VisibilityBindingBase progressLayout;
    public final RecyclerView workshopsList;
    public abstract void setViewModel(OnboardingWebWorkshopsViewModel viewModel);
    public OnboardingWebWorkshopsViewModel viewModel;
}
