/*
 * Binds the explore series list screen to an ExploreSeriesListViewModel. The status of the
 * Resource held in the model's seriesResult LiveData decides which of the list, the shimmer and
 * the error include is active. Two included child bindings live in emptyState and footerState, and
 * refreshes, pending checks, lifecycle owners and each binding pass are handed down to them.
 * setViewModel, LiveData value changes and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings clears the bits, re-registers the LiveData and updates the views.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import view.utils.BindingAdapters;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class ExploreSeriesListBinding extends ExploreSeriesBinding {

    /**
     * There are twenty-two binding slots: the error-page layout is included as slot 16 inside the
     * view in slot 0, and the page-header layout as slot 15 inside the view in slot 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(22);
    static {
        INCLUDES.setIncludes(
            0,
            new String[] {"layout_page_error"},
            new int[] {16},
            new int[] {R.layout.layout_page_error});
        INCLUDES.setIncludes(
            1,
            new String[] {"cell_page_header"},
            new int[] {15},
            new int[] {R.layout.cell_page_header});
    }
    /**
     * These views are found by id rather than by layout tag, and each id maps to one of slots 17
     * to 21.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362080, 17);
        VIEW_IDS.put(2131361945, 18);
        VIEW_IDS.put(2131362841, 19);
        VIEW_IDS.put(2131362840, 20);
        VIEW_IDS.put(2131362230, 21);
    }

    public ExploreSeriesListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 22, INCLUDES, VIEW_IDS));
    }

    private ExploreSeriesListBinding(View root, Object[] bindings) {
        // Slots 2 and 3 are a RecyclerView and a ShimmerFrameLayout, slot 21 is the header, and
        // the two included bindings come from slots 15 and 16.
        super(root
            , (RecyclerView) bindings[2]
            , (ContentBinding2) bindings[15]
            , (SwitchBinding2) bindings[16]
            , (HeaderLayout) bindings[21]
            , (ShimmerFrameLayout) bindings[3]
            , null
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[18];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[17];
        Toolbar toolbar = (Toolbar) bindings[20];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[19];
        // Each included binding is registered with this binding as its container.
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        if (this.footerState != null) {
            setContainedBinding(this.footerState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((FlexboxLayout) bindings[4]).setTag(null);
        if (bindings[5] != null) {
            View includedView = (View) bindings[5];
        }
        if (bindings[14] != null) {
            View includedView = (View) bindings[14];
        }
        if (bindings[6] != null) {
            View includedView = (View) bindings[6];
        }
        if (bindings[7] != null) {
            View includedView = (View) bindings[7];
        }
        if (bindings[8] != null) {
            View includedView = (View) bindings[8];
        }
        if (bindings[9] != null) {
            View includedView = (View) bindings[9];
        }
        if (bindings[10] != null) {
            View includedView = (View) bindings[10];
        }
        if (bindings[11] != null) {
            View includedView = (View) bindings[11];
        }
        if (bindings[12] != null) {
            View includedView = (View) bindings[12];
        }
        if (bindings[13] != null) {
            View includedView = (View) bindings[13];
        }
        this.list.setTag(null);
        this.shimmerLayout.setTag(null);
        // Tags must be cleared before setRootTag(root) and before the first i(). Otherwise the views could
        // be mistaken for unbound ones.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any earlier bits and leaves only 0x10, which
                // the 0x19 mask in executeBindings treats as a full refresh.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass redo their views.
        footerState.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either child has changes; the children
            // are checked only when this binding's own bits are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerState.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children lets their LiveData observations follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        footerState.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the seriesResult LiveData registered in executeBindings; fieldId 0
        // reports a changed value, and returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSeriesResult(fieldId);
            case 1 :
                return onChangeLoadingState(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeSeriesResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is accepted and other ids return false; a value of another type
        // fails the cast with ClassCastException.
        if (82 == variableId) {
            setViewModel((ExploreSeriesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ExploreSeriesListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged lets anything observing this binding learn that variable 82
        // changed.
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreSeriesListViewModel viewModel = this.viewModel;
        // 0x19 joins 0x1 (new LiveData value), 0x8 (new view model) and 0x10 (full refresh); only
        // these bits lead to reading the model.
        long seriesDirty = dirtyFlags & 0x19L;
        boolean viewModelErrorState = false;
        boolean viewModelLoadingState;
        boolean viewModelSuccessState;

        if (seriesDirty != 0) {
            Status seriesResultStatus = null;
            androidx.lifecycle.LiveData seriesResult;
            if (viewModel != null) {
                // read viewModel.seriesResult
                seriesResult = viewModel.seriesResult();
            } else {
                seriesResult = null;
            }
            // Registers the current LiveData under local field 0, replacing the one taken from an
            // earlier model; with a null model, null is registered.
            updateLiveDataRegistration(0, seriesResult);

            Resource seriesResultGetValue;
            if (seriesResult != null) {
                // read viewModel.seriesResult.getValue()
                seriesResultGetValue = (Resource) seriesResult.getValue();
            } else {
                seriesResultGetValue = null;
            }

            if (seriesResultGetValue != null) {
                // read viewModel.seriesResult.getValue().status
                seriesResultStatus = seriesResultGetValue.status;
            }

            // At most one of the three states is true, and a missing model, LiveData, value or
            // status leaves all three false. For example, status ERROR sets emptyState checked and
            // passes false to setVisible for both the list and the shimmer.
            viewModelSuccessState = seriesResultStatus == Status.SUCCESS;
            viewModelErrorState = seriesResultStatus == Status.ERROR;
            viewModelLoadingState = seriesResultStatus == Status.LOADING;
        } else {
            viewModelLoadingState = false;
            viewModelSuccessState = false;
        }
        if (seriesDirty != 0) {
            this.emptyState.setChecked(viewModelErrorState);
            BindingAdapters.setVisible(this.list, viewModelSuccessState);
            BindingAdapters.setVisible(this.shimmerLayout, viewModelLoadingState);
        }
        // The children are bound on every pass, even when none of this binding's own bits are set.
        executeBindingsOn(footerState);
        executeBindingsOn(emptyState);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
