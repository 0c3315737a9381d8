/*
 * Abstract binding for the profile-names form. It holds a ProfileNamesViewModel variable, the
 * header, two name inputs, a save button and an included progress binding, and exposes the inputs
 * through getters. ProfileNamesBindingImpl supplies setViewModel and the binding logic.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel;

public abstract class ProfileNamesBinding extends ViewDataBinding {
    // variables
    public ProfileNamesViewModel viewModel;

    // views
    public final HeaderLayout header;
    public final AppCompatEditText partnerNameInput;
    public final VisibilityBindingBase smallProgress;
    public final TextView saveButton;
    public final AppCompatEditText fullNameInput;

    public ProfileNamesBinding(Object bindingComponent, View rootView, HeaderLayout header, AppCompatEditText partnerNameInput, VisibilityBindingBase smallProgress, TextView saveButton, AppCompatEditText fullNameInput) {

       // The two local fields match ids 0 and 1, which ProfileNamesBindingImpl observes for the
       // progress binding and userResult.
       super(bindingComponent, rootView, 2);
       this.header = header;
       this.partnerNameInput = partnerNameInput;
       this.smallProgress = smallProgress;
       this.saveButton = saveButton;
       this.fullNameInput = fullNameInput;
    }
    public abstract void setViewModel(ProfileNamesViewModel ViewModel);

    /** The two name fields under the names the save tap reads them by. */
    public AppCompatEditText getYourNameEditText() {
        // The full-name input is returned as the user's own name; it is the same view object, so
        // what the user types is read straight from it.
        return fullNameInput;
    }

    public AppCompatEditText getPartnerNameEditText() {
        return partnerNameInput;
    }

    
}
