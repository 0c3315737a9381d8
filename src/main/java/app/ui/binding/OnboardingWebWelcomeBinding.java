/*
 * Declares the abstract binding for the web welcome onboarding screen, holding a next-button
 * child, a small progress child and the view model that subclasses bind.
 */
package app.ui.binding;

import android.view.View;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingWebWelcomeBinding
extends ViewDataBinding {
    public final TextButtonBinding nextButton;
    public final VisibilityBindingBase smallProgress;
    public OnboardingWebWelcomeViewModel viewModel;

    public OnboardingWebWelcomeBinding(Object bindingComponent, View view, TextButtonBinding textButtonBinding, VisibilityBindingBase visibilityBindingBase) {
        // Reserves five local observable slots for a subclass's registrations.
        super(bindingComponent, view, 5);
        this.nextButton = textButtonBinding;
        this.smallProgress = visibilityBindingBase;
    }

    public abstract void setViewModel(OnboardingWebWelcomeViewModel viewModel);

    /** The generated code's name for a LiveData registration (ViewDataBinding.updateLiveDataRegistration). */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // Forwards to updateLiveDataRegistration with the same slot and returns its result, so
        // subclasses written against this name still work.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
