/*
 * Abstract holder for the citation text view and the nested header binding. Both are final and set
 * once by the implementation, which drives the nested binding's invalidation and rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_view_research, the research citations screen (CitationsFragment): the
 * app's header (the included "header" layout) above one text view that shows the citations.
 * Its implementation is HeaderBinding.
 */
public abstract class HeaderTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ToggleRowBinding2 headerLayout;

    public HeaderTextBinding(Object bindingComponent, View root, TextView titleView, ToggleRowBinding2 headerLayout) {
        // The included header is the one observed field.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
    }
}
