/*
 * Abstract binding for the organisation code screen: a title, an edit text, a loader include and a
 * header layout, plus a view model that subclasses bind through setViewModel. Subclasses register
 * LiveData in four local slots through updateRegistration.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class OrganisationCodeBinding extends ViewDataBinding {

    public final AppCompatEditText editText;
    /** The code field under the name the organisation code screen reads it by. */
    public final AppCompatEditText code;
    public final HeaderLayout header;
    public OrganisationCodeViewModel viewModel;
    public final TextView title;
    public final VisibilityBindingBase loader;

    public OrganisationCodeBinding(View view, TextView titleView, AppCompatEditText editText,
                                   VisibilityBindingBase loader, HeaderLayout header, Object _bindingComponent) {
        // The 4 reserves local observable slots 0 to 3 for subclasses.
        super(_bindingComponent, view, 4);
        this.editText = editText;
        // Both fields refer to the same edit text, so either name reads and changes one view.
        this.code = editText;
        this.header = header;
        this.title = titleView;
        this.loader = loader;
    }

    public abstract void setViewModel(OrganisationCodeViewModel ViewModel);

    /** The generated code's name for a LiveData registration (ViewDataBinding.updateLiveDataRegistration). */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // Returns whatever updateLiveDataRegistration reports for that slot; passing a null
        // LiveData removes the slot's observer.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
