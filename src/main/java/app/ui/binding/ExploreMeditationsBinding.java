/*
 * Declares the views and included bindings of a screen that combines a header, a recycler list, a
 * shimmer placeholder, an empty state and a toolbar, plus the list view model. A concrete subclass
 * supplies setViewModel and the binding logic. This class only keeps the references.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreMeditationsBinding extends ViewDataBinding {
    public ExploreMeditationsListViewModel viewModel;
    public final VisibilityBindingBase contentBinding;
    public final ContentBinding2 emptyStateBinding;
    public final HeaderLayout headerLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwitchBinding2 toolbarBinding;

    public ExploreMeditationsBinding(Object obj, View view, SwitchBinding2 switchBinding2, HeaderLayout headerLayout2, ContentBinding2 contentBinding2, RecyclerView recyclerView2, VisibilityBindingBase visibilityBindingBase, ShimmerFrameLayout shimmerFrameLayout) {
        // The 6 is the count of local observable fields the generated subclass tracks for change
        // callbacks.
        super(obj, view, 6);
        this.toolbarBinding = switchBinding2;
        this.headerLayout = headerLayout2;
        this.emptyStateBinding = contentBinding2;
        this.recyclerView = recyclerView2;
        this.contentBinding = visibilityBindingBase;
        this.shimmerLayout = shimmerFrameLayout;
    }

    /**
     * Implemented by the generated subclass, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(ExploreMeditationsListViewModel exploreMeditationsListViewModel);
}
