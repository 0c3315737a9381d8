package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel;

/**
 * Abstract base for a name-editing screen with two inputs and an error text. saveButton is an
 * included binding, and setViewModel is left to subclasses.
 */
public abstract class EditNameBinding extends ViewDataBinding {
    // fields
    public NameViewModel viewModel;
    // views
    public final HeaderLayout header;
    public final AppCompatEditText firstNameInput;
    public final AppCompatEditText lastNameInput;
    public final VisibilityBindingBase saveButton;
    public final TextView errorText;

    public EditNameBinding(Object bindingComponent,
                           View root,
                           HeaderLayout header,
                           AppCompatEditText firstNameInput,
                           AppCompatEditText lastNameInput,
                           VisibilityBindingBase saveButton,
                           TextView errorText) {
        super(bindingComponent, root, 3);
        this.header = header;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.saveButton = saveButton;
        this.errorText = errorText;
    }

    public abstract void setViewModel(NameViewModel viewModel);
}
