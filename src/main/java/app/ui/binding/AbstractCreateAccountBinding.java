/*
 * Holds the create-account form's views and its CreateAccountViewModel for a concrete subclass,
 * which supplies setViewModel and the binding logic. The constructor stores every view it is
 * passed, and stores several of them under two names, so callers can use either name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCreateAccountBinding extends ViewDataBinding {

    public final TextView createSeriesText;

    public final AppCompatEditText createSeriesInput;

    public final HeaderLayout header;

    public final AppCompatEditText inputMirror;

    public final TextView disclaimerText;

    public final VisibilityBindingBase progressLayout;

    public final TextView staticText;

    /** The form's views under the names CreateAccountFragment reads (email, password, submit, log-in link). */
    public final AppCompatEditText emailEditText;
    public final AppCompatEditText passwordEditText;
    public final TextView titleText;
    public final TextView loginText;

    public CreateAccountViewModel viewModel;

    public AbstractCreateAccountBinding(Object obj, View view, TextView textView, AppCompatEditText appCompatEditText,
                                        HeaderLayout headerLayout, AppCompatEditText appCompatEditText2, TextView textView2, VisibilityBindingBase visibilityBindingBase, TextView textView3) {
        // Reserves three observed-field slots, which CreateAccountBinding uses as local ids 0 to 2
        // in onFieldChange.
        super(obj, view, 3);
        this.createSeriesText = textView;
        this.createSeriesInput = appCompatEditText;
        this.header = headerLayout;
        this.inputMirror = appCompatEditText2;
        this.disclaimerText = textView2;
        this.progressLayout = visibilityBindingBase;
        this.staticText = textView3;
        // These fields are aliases. emailEditText is createSeriesInput, passwordEditText is
        // inputMirror, titleText is createSeriesText and loginText is staticText, and each pair is
        // the same view object.
        this.emailEditText = appCompatEditText;
        this.passwordEditText = appCompatEditText2;
        this.titleText = textView;
        this.loginText = textView3;
    }

    public abstract void setViewModel(CreateAccountViewModel createAccountViewModel);
}
