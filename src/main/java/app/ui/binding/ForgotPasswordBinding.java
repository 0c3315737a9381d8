/*
 * Holds the views of a password-reset form and its ForgotPasswordViewModel; a subclass passes the
 * views in through the constructor and implements setViewModel.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public ForgotPasswordViewModel viewModel;
    public final AppCompatEditText emailInput;
    /** The email field under the name ForgotPasswordFragment reads. */
    public final AppCompatEditText emailEditText;
    public final HeaderLayout header;
    public final VisibilityBindingBase progressBinding;
    public final TextView submitButton;
    /** The text under the form that tells the email was sent (the id-only view of the layout). */
    public TextView descriptionText;

    public ForgotPasswordBinding(View root
        , TextView submitButton
        , AppCompatEditText emailInput
        , VisibilityBindingBase progressBinding
        , HeaderLayout header
        , Object bindingComponent
    ) {
        // The 2 tells the base class how many local observable fields to track.
        super(bindingComponent, root, 2);
        this.emailInput = emailInput;
        // Both fields refer to the same input view, so text set or read through either name is the
        // same.
        this.emailEditText = emailInput;
        this.header = header;
        this.progressBinding = progressBinding;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

}
