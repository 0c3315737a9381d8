/*
 * Declares the base binding for the partner invite screen. It holds the PartnerInviteViewModel and
 * a sending flag as variables and exposes the header, intro text, small progress binding and
 * action view. The subclass implements both setters.
 */
package app.ui.binding;

import android.view.View;

import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class PartnerInviteBinding4 extends ViewDataBinding {

    // Field Variables
    public PartnerInviteViewModel viewModel;
    public boolean isSending;

    // Bound Views
    public final com.cyletix.lasting.v2.components.HeaderLayout header;
    public final android.widget.TextView intro;
    public final VisibilityBindingBase smallProgress;
    public final android.widget.TextView action;

    public PartnerInviteBinding4(Object bindingComponent, View root, com.cyletix.lasting.v2.components.HeaderLayout header,
            android.widget.TextView intro, VisibilityBindingBase smallProgress,
            android.widget.TextView action) {

        // The last argument 2 reserves two observable slots for the subclass's registrations.
        super(bindingComponent, root, 2);
        this.header = header;
        this.intro = intro;
        this.smallProgress = smallProgress;
        this.action = action;
    }

    // Setters

    public abstract void setSending(boolean isSending);

    public abstract void setViewModel(PartnerInviteViewModel viewModel);

}
