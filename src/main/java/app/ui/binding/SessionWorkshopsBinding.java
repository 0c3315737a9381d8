/*
 * Abstract binding for the session workshops screen, holding an error include, a header include
 * and the list, with five observable slots and a view model that subclasses bind through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SessionWorkshopsBinding extends ViewDataBinding {

    public final TitleBinding3 pageError;
    public final VisibilityBindingBase pageHeader;
    public final RecyclerView list;
    public SessionWorkshopsViewModel viewModel;

    public SessionWorkshopsBinding(Object _bindingComponent, View _root, TitleBinding3 pageError,
                                   VisibilityBindingBase pageHeader, RecyclerView list) {
        // Five local slots, 0 to 4, are reserved for the subclass's observable registrations.
        super(_bindingComponent, _root, 5);
        this.pageError = pageError;
        this.pageHeader = pageHeader;
        this.list = list;
    }

    public abstract void setViewModel(SessionWorkshopsViewModel ViewModel);
}
