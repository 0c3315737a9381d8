/*
 * Abstract data-binding holder for the on-demand classes list screen. It keeps final references to
 * the toolbar, coordinator, list, shimmer placeholder, header and four nested bindings. It also
 * keeps a view model field that a concrete subclass assigns through setViewModel and that
 * getViewModel reads back.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreClassesBinding2 extends ViewDataBinding {
    public final TextValueBinding mAppBar;
    public final FilterChipsBinding mHeaderTitle;
    public final ContentBinding2 mSearchView;
    /**
     * Left non-final so a concrete subclass's setViewModel can assign it. It stays null until
     * then, and getViewModel returns that null.
     */
    public ExploreOnDemandClassesListViewModel mViewModel;
    public final RecyclerView recyclerView;
    /** The list under the name the on-demand list screen reads. */
    public final RecyclerView mRecyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final SwitchBinding2 mEmptyState;
    public final HeaderLayout mHeaderLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar mToolbar;

    public abstract void setViewModel(ExploreOnDemandClassesListViewModel exploreOnDemandClassesListViewModel);

    public ExploreClassesBinding2(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, FilterChipsBinding filterChipsBinding, ContentBinding2 contentBinding2, TextValueBinding textValueBinding, SwitchBinding2 switchBinding2, HeaderLayout headerLayout, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // The 10 tells ViewDataBinding how many observed-field slots to reserve for a subclass's
        // updateRegistration calls.
        super(obj, view, 10);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        // Arguments are stored by type rather than in parameter order; for example, the
        // TextValueBinding goes to mAppBar and the FilterChipsBinding to mHeaderTitle.
        this.mAppBar = textValueBinding;
        this.mEmptyState = switchBinding2;
        this.mHeaderLayout = headerLayout;
        this.mSearchView = contentBinding2;
        this.shimmerLayout = shimmerFrameLayout;
        this.mToolbar = toolbar;
        this.mHeaderTitle = filterChipsBinding;
        // The same RecyclerView instance is stored in both recyclerView and mRecyclerView, so
        // either name reaches the one list.
        this.mRecyclerView = recyclerView;
    }

    /** The view model as the on-demand list screen sets it (binding.viewModel = ...): through setViewModel. */
    public final ExploreOnDemandClassesListViewModel getViewModel() {
        return mViewModel;
    }
}
