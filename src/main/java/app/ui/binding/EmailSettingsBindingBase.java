/*
 * Abstract shape of the email settings binding. It holds the email field, the header, the included
 * progress binding and the footer text, plus the view model that the concrete subclass stores
 * through setEmailViewModel and getEmailViewModel returns.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class EmailSettingsBindingBase extends ViewDataBinding {
    public final AppCompatEditText emailField;

    public final HeaderLayout header;

    public EmailViewModel viewModel;

    public final VisibilityBindingBase progressLayout;

    public final TextView footerText;

    public EmailSettingsBindingBase(Object _bindingComponent, View _root,
        AppCompatEditText emailField, HeaderLayout header, VisibilityBindingBase progressLayout,
        TextView footerText) {
        // Three local fields: EmailSettingsBinding uses slot 0 for the progress binding and slots
        // 1 and 2 for its two LiveData results.
        super(_bindingComponent, _root, 3);
        this.emailField = emailField;
        this.header = header;
        this.progressLayout = progressLayout;
        this.footerText = footerText;
    }

    public abstract void setEmailViewModel(EmailViewModel viewModel);

    /** The bound view model (the "emailViewModel" variable). */
    public EmailViewModel getEmailViewModel() {
        return viewModel;
    }
}
