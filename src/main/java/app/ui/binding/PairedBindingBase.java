/*
 * Base binding holding a title, description, header and included child binding, with slots for an
 * onboarding and a partner view model; subclasses implement the two setters and register LiveData
 * through updateRegistration.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel;

/**
 * Base for the loading screen bindings; subclasses bind either the onboarding or the partner
 * viewModel.
 */
public abstract class PairedBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descriptionView;
    public final VisibilityBindingBase childBinding;
    public final HeaderLayout headerLayout;
    /**
     * Not set by this class, so it stays false until a subclass assigns it.
     */
    public boolean loading;
    public OnboardingPairedViewModel onboardingViewModel;
    public PartnerPairedViewModel partnerViewModel;

    public PairedBindingBase(View view, TextView titleView, TextView descriptionView, VisibilityBindingBase childBinding, HeaderLayout headerLayout, Object object) {
        // 4 is the local field count, so subclasses may register up to four observed fields, slots
        // 0 to 3; both view model fields start null.
        super(object, view, 4);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.descriptionView = descriptionView;
        this.childBinding = childBinding;
    }

    public abstract void setOnboardingViewModel(OnboardingPairedViewModel onboardingViewModel);

    public abstract void setPartnerViewModel(PartnerPairedViewModel partnerViewModel);

    /** The generated code's name for a LiveData registration (ViewDataBinding.updateLiveDataRegistration). */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
