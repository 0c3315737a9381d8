package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel;

/**
 * This is the base for the forgot-password screen. The value 2 passed to super is the number of
 * observable local fields.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public ForgotPasswordViewModel mViewModel;
    public final AppCompatEditText emailInput;
    public final HeaderLayout header;
    public final VisibilityBindingBase statusBinding;
    public final TextView messageView;

    public ForgotPasswordBinding(View root
        , TextView messageView
        , AppCompatEditText emailInput
        , VisibilityBindingBase statusBinding
        , HeaderLayout header
        , Object bindingComponent
    ) {
        super(bindingComponent, root, 2);
        this.emailInput = emailInput;
        this.header = header;
        this.statusBinding = statusBinding;
        this.messageView = messageView;
    }

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

}
