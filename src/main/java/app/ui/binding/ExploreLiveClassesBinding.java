/*
 * Holds the views and included child bindings of a live-classes list screen together with its view
 * model, leaving the view model setter to a concrete subclass. The subclass's view mapping
 * supplies every view and child binding through the constructor, and ten observable local fields
 * are reserved for change tracking.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreLiveClassesBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final SwitchBinding2 collapsingToolbar;
    public final TextValueBinding appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final FilterChipsBinding contentLayout;
    public final ContentBinding2 loadingState;
    public final ShimmerFrameLayout shimmerLayout;
    public final HeaderLayout headerLayout;
    public ExploreLiveClassesListViewModel viewModel;

    /**
     * Parameter order differs from field order: the TextValueBinding passed as toolbarLayout is
     * stored in appBarLayout and the FilterChipsBinding passed as content in contentLayout, so
     * callers must follow this signature exactly.
     */
    public ExploreLiveClassesBinding(View root, Toolbar toolbar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, FilterChipsBinding content, ContentBinding2 loadingState, TextValueBinding toolbarLayout, SwitchBinding2 collapsingToolbar, HeaderLayout headerLayout, ShimmerFrameLayout shimmerLayout, Object obj) {
        // The third argument is the number of observable local fields, ten here.
        super(obj, root, 10);
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = content;
        this.loadingState = loadingState;
        this.appBarLayout = toolbarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setViewModel(ExploreLiveClassesListViewModel exploreLiveClassesListViewModel);
}
