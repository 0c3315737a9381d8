/*
 * Abstract base for the explore-my-classes screen binding. It holds the coordinator, list, shimmer
 * and header views and the included page-header and error-layout bindings, and leaves setViewModel
 * to the concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreMyClassesBindingBase2 extends ViewDataBinding {

    public ExploreMyClassesBindingBase2(View _root, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ContentBinding2 pageHeader, SwitchBinding2 errorLayout, HeaderLayout headerLayout, ShimmerFrameLayout shimmerLayout, Object _bindingComponent) {
        // Reserves five local observable field ids, the ids that the concrete binding's
        // registrations and onFieldChange work with.
        super(_bindingComponent, _root, 5);
        this.coordinatorLayout=coordinatorLayout;
        this.recyclerView=recyclerView;
        this.pageHeader=pageHeader;
        this.errorLayout=errorLayout;
        this.headerLayout=headerLayout;
        this.shimmerLayout=shimmerLayout;
    }
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final SwitchBinding2 errorLayout;
    public final HeaderLayout headerLayout;
    public final ContentBinding2 pageHeader;
    public final ShimmerFrameLayout shimmerLayout;
    public abstract void setViewModel(ExploreMyClassesListViewModel viewModel);
    public ExploreMyClassesListViewModel viewModel;
}
