/*
 * Holds the login screen's bound views and its LoginViewModel variable, which a subclass sets
 * through setViewModel. The constructor reserves four observable local fields in the base class.
 * It stores the form, header and text view twice, so loginForm, header and forgotText are the same
 * objects as emailField, headerLayout and messageView. passwordField alone holds the
 * VisibilityBindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class LoginScreenBinding extends ViewDataBinding {
    public final TwoFieldFormBinding emailField;
    public final HeaderLayout headerLayout;
    public final TextView messageView;
    public final VisibilityBindingBase passwordField;
    public LoginViewModel viewModel;
    /** The names the login screens read: the form (emailField), the app bar (headerLayout) and the "forgot your password" text (messageView). */
    public final TwoFieldFormBinding loginForm;
    public final HeaderLayout header;
    public final TextView forgotText;

    public LoginScreenBinding(Object obj, View view, TextView textView, HeaderLayout headerLayout, TwoFieldFormBinding twoFieldFormBinding, VisibilityBindingBase visibilityBindingBase) {
        super(obj, view, 4);
        this.messageView = textView;
        this.headerLayout = headerLayout;
        this.emailField = twoFieldFormBinding;
        this.passwordField = visibilityBindingBase;
        this.loginForm = twoFieldFormBinding;
        this.header = headerLayout;
        this.forgotText = textView;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
