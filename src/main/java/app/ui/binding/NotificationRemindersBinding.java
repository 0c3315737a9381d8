/*
 * Declares the notification-reminders layout's views and its view model variable. The header is
 * stored both as header and as appBar, so one view has two names.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationRemindersBinding extends ViewDataBinding {

    /**
     * Set through the abstract setViewModel.
     */
    public NotificationRemindersViewModel viewModel;

    public final HeaderLayout header;

    /** The header under the name the screen (NotificationRemindersFragment) sets its state on. */
    public final HeaderLayout appBar;

    public final VisibilityBindingBase progressLayout;

    public final RecyclerView recyclerView;

    public NotificationRemindersBinding(Object bindingComponent, View root, HeaderLayout header, VisibilityBindingBase progressLayout, RecyclerView recyclerView) {
        // Passes 3 as the count of observed field slots.
        super(bindingComponent, root, 3);
        this.header = header;
        this.appBar = header;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(NotificationRemindersViewModel newValue);

}
