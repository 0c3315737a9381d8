/*
 * Abstract binding for the explore series list screen that holds its five views and a view model
 * field. getVm and setVm expose that model as a property, with the setter going through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreSeriesBinding extends ViewDataBinding {
    public final ContentBinding2 footerState;
    public final HeaderLayout header;
    public final RecyclerView list;
    public final SwitchBinding2 emptyState;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * getVm returns this field; setVm never assigns it directly.
     */
    public ExploreSeriesListViewModel viewModel;

    public ExploreSeriesBinding(View view, RecyclerView recyclerView, ContentBinding2 contentScreenBinding, SwitchBinding2 contentBinding, HeaderLayout header, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // The third argument reserves three observed local-field slots for the implementing
        // binding.
        super(obj, view, 3);
        this.footerState = contentScreenBinding;
        this.header = header;
        this.list = recyclerView;
        this.emptyState = contentBinding;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public abstract void setViewModel(ExploreSeriesListViewModel exploreSeriesListViewModel);

    /** The view model as the series list screen sets it (binding.vm = ...): through setViewModel. */
    public final ExploreSeriesListViewModel getVm() {
        return viewModel;
    }

    public final void setVm(ExploreSeriesListViewModel vm) {
        setViewModel(vm);
    }
}
