package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.garvovel.core.presentation.viewModel.LoginViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the login screen, combining the included email and password field bindings.
 */
public abstract class LoginScreenBinding extends ViewDataBinding {
    public final TwoFieldFormBinding emailField;
    public final HeaderLayout headerLayout;
    public final TextView messageView;
    public final VisibilityBindingBase passwordField;
    public LoginViewModel viewModel;

    public LoginScreenBinding(Object obj, View view, TextView textView, HeaderLayout headerLayout, TwoFieldFormBinding twoFieldFormBinding, VisibilityBindingBase visibilityBindingBase) {
        // 4 is the number of observable slots tracked by the concrete binding.
        super(obj, view, 4);
        this.messageView = textView;
        this.headerLayout = headerLayout;
        this.emailField = twoFieldFormBinding;
        this.passwordField = visibilityBindingBase;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
