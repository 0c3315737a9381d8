/*
 * Abstract binding for an explore filter screen that holds the header, the filter RecyclerView,
 * the footer and apply-button sub-bindings, and the view model, leaving setViewModel to a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreFilterBinding extends ViewDataBinding {
    public final HeaderLayout header;
    public final VisibilityBindingBase applyButton;
    public final RecyclerView recyclerView;
    public final ContentBinding2 footer;

    public ExploreFilterViewModel viewModel;

    public ExploreFilterBinding(Object bindingComponent, View root, RecyclerView filterList, HeaderLayout appBar, ContentBinding2 footer, VisibilityBindingBase applyButton) {
        // The 3 is the count of observable fields a subclass may register.
        super(bindingComponent, root, 3);
        this.recyclerView = filterList;
        this.header = appBar;
        this.footer = footer;
        this.applyButton = applyButton;
    }

    public abstract void setViewModel(ExploreFilterViewModel vm);
}
