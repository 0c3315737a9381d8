package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the on-demand classes list, combining a toolbar, collapsing header, filter
 * chips, a switch row and a shimmer placeholder.
 */
public abstract class ExploreClassesBinding2 extends ViewDataBinding {
    public final TextValueBinding mAppBar;
    public final FilterChipsBinding mHeaderBinding;
    public final ContentBinding2 mHeaderContent;
    public ExploreOnDemandClassesListViewModel mModel;
    public final RecyclerView mRecyclerView;
    public final CoordinatorLayout mCoordinatorLayout;
    public final SwitchBinding2 mSwitchBinding;
    public final HeaderLayout mHeaderLayout;
    public final ShimmerFrameLayout mShimmerView;
    public final Toolbar mToolbar;

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setModel(ExploreOnDemandClassesListViewModel exploreOnDemandClassesListViewModel);

    public ExploreClassesBinding2(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, FilterChipsBinding filterChipsBinding, ContentBinding2 contentBinding2, TextValueBinding textValueBinding, SwitchBinding2 switchBinding2, HeaderLayout headerLayout, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // Ten observable field slots are reserved for the generated subclass.
        super(obj, view, 10);
        this.mRecyclerView = recyclerView;
        this.mCoordinatorLayout = coordinatorLayout;
        this.mAppBar = textValueBinding;
        this.mSwitchBinding = switchBinding2;
        this.mHeaderLayout = headerLayout;
        this.mHeaderContent = contentBinding2;
        this.mShimmerView = shimmerFrameLayout;
        this.mToolbar = toolbar;
        this.mHeaderBinding = filterChipsBinding;
    }
}
