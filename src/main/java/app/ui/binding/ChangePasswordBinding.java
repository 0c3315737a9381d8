/*
 * Abstract binding for a change-password screen. It exposes the old-password text, header,
 * save-button binding and error text, plus a view model that subclasses set through setViewModel.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    // fields
    public ChangePasswordViewModel viewModel;
    // views
    public final TextView oldPasswordText;
    public final HeaderLayout header;
    public final VisibilityBindingBase saveButton;
    public final TextView errorText;

    public ChangePasswordBinding(View root,
                                 TextView oldPasswordText,
                                 TextView errorText,
                                 VisibilityBindingBase saveButton,
                                 HeaderLayout header,
                                 Object bindingComponent) {
        // Reserves three observed local-field slots, which an implementing subclass registers and
        // then receives in onFieldChange.
        super(bindingComponent, root, 3);
        this.oldPasswordText = oldPasswordText;
        this.header = header;
        this.saveButton = saveButton;
        this.errorText = errorText;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
