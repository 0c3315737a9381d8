/*
 * Holds the pairing-code screen's views and variables for its concrete binding, which implements
 * the three setters and fills isBusy and the two view models. The header and code field are custom
 * views, while footerVisibility and footer are included bindings. getInputCode and
 * updateRegistration only forward, giving callers and subclasses the names they expect.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.cyletix.lasting.views.code.CodeTextView;

/**
 * Base for the pairing-code screen: header, code field, status text and submit footer.
 */
public abstract class PairingBindingBase extends ViewDataBinding {
    public final HeaderLayout header;
    public final CodeTextView codeView;
    public final ConstraintLayout container;
    public final TextView statusText;
    public final VisibilityBindingBase footerVisibility;
    public final StatusLabelBinding footer;
    public boolean isBusy;
    public OnboardingPairedViewModel onboardingViewModel;
    public PartnerPairViewModel pairViewModel;

    public PairingBindingBase(Object bindingComponent, View root, HeaderLayout header, CodeTextView codeView,
            ConstraintLayout container, TextView statusText, VisibilityBindingBase footerVisibility,
            StatusLabelBinding footer) {
        // Seven observed slots are reserved for the concrete binding's registrations; the base
        // registers none itself.
        super(bindingComponent, root, 7);
        this.header = header;
        this.codeView = codeView;
        this.container = container;
        this.statusText = statusText;
        this.footerVisibility = footerVisibility;
        this.footer = footer;
    }

    public abstract void setOnboardingViewModel(OnboardingPairedViewModel onboardingViewModel);

    public abstract void setPairViewModel(PartnerPairViewModel pairViewModel);

    public abstract void setBusy(boolean busy);

    /** The code field under the name the pairing screens use. */
    public CodeTextView getInputCode() {
        // Same object as codeView, with no copy or wrapper.
        return codeView;
    }

    /** The generated code's name for a LiveData registration (ViewDataBinding.updateLiveDataRegistration). */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // Returns whatever updateLiveDataRegistration returns for that slot; passing null drops
        // the slot's current observer.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
