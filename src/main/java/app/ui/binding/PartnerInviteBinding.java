/*
 * Abstract binding for the onboarding partner-invite screen. It keeps its scroll view, a
 * BindingUtils instance, the status-text include and the progress include, and reserves four local
 * fields for observed values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;

import bindingsupport.BindingUtils;
import androidx.databinding.ViewDataBinding;

public abstract class PartnerInviteBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field; it stays null until something assigns it, and
     * setViewModel is left abstract here.
     */
    public OnboardingPartnerInviteViewModel viewModel;
    public PartnerInviteBinding(Object _bindingComponent, View _root, ScrollView scrollView,
            BindingUtils bindingUtils, StatusTextBinding2 statusText,
            VisibilityBindingBase progressLayout) {
        super(_bindingComponent, _root, 4);
        this.scrollView = scrollView;
        this.bindingUtils = bindingUtils;
        this.statusText = statusText;
        this.progressLayout = progressLayout;
    }

    public final ScrollView scrollView;

    public final BindingUtils bindingUtils;

    public final StatusTextBinding2 statusText;

    public final VisibilityBindingBase progressLayout;

    public abstract void setViewModel(OnboardingPartnerInviteViewModel viewModel);
}
