/*
 * Abstract binding for a name-editing screen. It holds the header, two name inputs, the
 * save-button binding and the error text, plus a view model that subclasses assign through
 * setViewModel.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel;

public abstract class EditNameBinding extends ViewDataBinding {
    // fields
    public NameViewModel viewModel;
    // views
    public final HeaderLayout header;
    public final AppCompatEditText firstNameInput;
    public final AppCompatEditText lastNameInput;
    public final VisibilityBindingBase saveButton;
    public final TextView errorText;
    /** The names screen's first field (firstNameInput: the first name, or the partner's name). */
    public final AppCompatEditText firstNameField;
    /** The names screen's last-name field (lastNameInput). */
    public final AppCompatEditText lastNameField;

    /**
     * bindingComponent and root come first here, unlike the constructor order in
     * ChangePasswordBinding.
     */
    public EditNameBinding(Object bindingComponent,
                           View root,
                           HeaderLayout header,
                           AppCompatEditText firstNameInput,
                           AppCompatEditText lastNameInput,
                           VisibilityBindingBase saveButton,
                           TextView errorText) {
        // Three observed local-field slots are reserved for the concrete binding.
        super(bindingComponent, root, 3);
        this.header = header;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.saveButton = saveButton;
        this.errorText = errorText;
        // firstNameField and lastNameField hold the same instances as firstNameInput and
        // lastNameInput, so either name reaches the same view.
        this.firstNameField = firstNameInput;
        this.lastNameField = lastNameInput;
    }

    public abstract void setViewModel(NameViewModel viewModel);
}
