/*
 * Abstract binding for a scrolling onboarding partner-invite screen. It holds a scroll view, three
 * included bindings used as body, footer and header, and the view model. Subclasses implement
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;

import androidx.databinding.ViewDataBinding;
import bindingsupport.BindingUtils;

public abstract class PartnerInviteBinding3 extends ViewDataBinding {
    public final ScrollView scrollView;
    public final BindingUtils includedBinding;
    public final TwoTextBinding2 includedFooter;
    public final VisibilityBindingBase includedHeader;
    public OnboardingPartnerInviteViewModel viewModel;

    public PartnerInviteBinding3(Object obj, View view, ScrollView scrollView, BindingUtils bindingUtils, TwoTextBinding2 twoTextBinding2, VisibilityBindingBase visibilityBindingBase) {
        // Reserves four local field slots for observed values.
        super(obj, view, 4);
        this.scrollView = scrollView;
        this.includedBinding = bindingUtils;
        this.includedFooter = twoTextBinding2;
        this.includedHeader = visibilityBindingBase;
    }

    public abstract void setViewModel(OnboardingPartnerInviteViewModel onboardingPartnerInviteViewModel);
}
