package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the organisation code screen: an edit field, a header, a title and a loader include.
 */
public abstract class OrganisationCodeBinding extends ViewDataBinding {

    public final AppCompatEditText editText;
    public final HeaderLayout header;
    public OrganisationCodeViewModel viewModel;
    public final TextView title;
    public final VisibilityBindingBase loader;

    public OrganisationCodeBinding(View view, TextView titleView, AppCompatEditText editText,
                                   VisibilityBindingBase loader, HeaderLayout header, Object _bindingComponent) {
        // Four observable fields are tracked by subclasses.
        super(_bindingComponent, view, 4);
        this.editText = editText;
        this.header = header;
        this.title = titleView;
        this.loader = loader;
    }

    public abstract void setViewModel(OrganisationCodeViewModel ViewModel);
}
