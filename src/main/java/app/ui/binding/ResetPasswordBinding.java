/*
 * Abstract base for a reset-password screen binding. It holds the two password inputs, the header,
 * the error text, the submit button and an included progress binding, plus the
 * ResetPasswordViewModel that subclasses bind through setViewModel. newPasswordInput and
 * passwordInput are both set from the same constructor argument, so both names refer to one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    public final AppCompatEditText confirmPasswordInput;
    public final TextView errorView;
    public final HeaderLayout header;
    public final AppCompatEditText newPasswordInput;
    /** The new-password field under the name the submit click reads it by. */
    public final AppCompatEditText passwordInput;
    public final VisibilityBindingBase progressIndicator;
    public final TextView submitButton;
    public ResetPasswordViewModel viewModel;

    public abstract void setViewModel(ResetPasswordViewModel viewModel);

    public ResetPasswordBinding(Object bindingComponent, View view, AppCompatEditText newPasswordInput,
            HeaderLayout header, AppCompatEditText confirmPasswordInput,
            TextView errorView, VisibilityBindingBase progressIndicator,
            TextView submitButton) {
        // The 3 is the number of local fields a subclass may observe, as passed to
        // ViewDataBinding.
        super(bindingComponent, view, 3);
        this.newPasswordInput = newPasswordInput;
        this.passwordInput = newPasswordInput;
        this.header = header;
        this.confirmPasswordInput = confirmPasswordInput;
        this.errorView = errorView;
        this.progressIndicator = progressIndicator;
        this.submitButton = submitButton;
    }
}
