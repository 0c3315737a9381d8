/*
 * Binds the on-demand classes explore screen to an ExploreOnDemandClassesListViewModel. It reads
 * the model's LiveData (topics cell, error flag, topic filter id, filtered cells and loading) and
 * turns them into the visibility of the recycler view, shimmer and coordinator layout, and into
 * the state of the contained header, empty-state and app-bar bindings. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * snapshots those bits and recomputes only the outputs whose masks they touch. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each fan out to all eleven contained
 * bindings.
 */
package app.ui.binding;

import view.utils.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

import explore.cells.ClassesTopicsContainerCell;


import java.util.List;
import com.cyletix.lasting.R;

public final class ExploreOnDemandClassesBinding extends ExploreClassesBinding2 {

    /**
     * There are 21 binding slots in all. Included layouts sit inside container slots: slot 0 holds
     * two includes at 15 and 16, slot 2 holds two at 6 and 7, and slot 5 holds seven shimmer
     * copies at 8 to 14, which the constructor reads as mboundView8 to mboundView14.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    /**
     * Views found by id rather than by tag are placed in slots 17 to 20, after the tagged and
     * included ones.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_page_error", "layout_empty_booked_classes"},
            new int[] {15, 16},
            new int[] {R.layout.layout_page_error, R.layout.layout_empty_booked_classes});
        sIncludes.setIncludes(2,
            new String[] {"cell_page_header", "cell_classes_topics_container"},
            new int[] {6, 7},
            new int[] {R.layout.cell_page_header, R.layout.cell_classes_topics_container});
        sIncludes.setIncludes(5,
            new String[] {"shimmer_workshops_full", "shimmer_workshops_full",
                "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full",
                "shimmer_workshops_full", "shimmer_workshops_full"},
            new int[] {8, 9, 10, 11, 12,
                13, 14},
            new int[] {2131558774, 2131558774, 2131558774, 2131558774, 2131558774,
                R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361945, 17);
        sViewsWithIds.put(2131362841, 18);
        sViewsWithIds.put(2131362840, 19);
        sViewsWithIds.put(2131362230, 20);
    }

    /**
     * Holds one bit per LiveData local field (0x1 to 0x200), 0x400 for the view model and 0x800
     * for a full rebind. Bits from 0x1000 upward exist only in executeBindings' local copy. It
     * starts as all ones until the constructor's invalidateAll sets it to 0x800.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CardImageBinding mboundView8;
    public final CardImageBinding mboundView9;
    public final CardImageBinding mboundView10;
    public final CardImageBinding mboundView11;
    public final CardImageBinding mboundView12;
    public final CardImageBinding mboundView13;
    public final CardImageBinding mboundView14;

    public ExploreOnDemandClassesBinding(View root) {
        // mapBindings walks the inflated tree once and fills a 21-slot array with the tagged
        // views, the included bindings described by sIncludes and the id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 21, sIncludes, sViewsWithIds));
    }

    private ExploreOnDemandClassesBinding(View root, Object[] bindings) {
        // Slots are passed by position: 19 toolbar, 1 coordinator, 3 recycler view, 7 and 6 the
        // header includes, 16 and 15 the page-level includes, 20 header layout and 4 shimmer. The
        // last argument is null.
        super(root, (Toolbar) bindings[19],
                (CoordinatorLayout) bindings[1], (RecyclerView) bindings[3],
                (FilterChipsBinding) bindings[7], (ContentBinding2) bindings[6],
                (TextValueBinding) bindings[16], (SwitchBinding2) bindings[15],
                (HeaderLayout) bindings[20],
                (ShimmerFrameLayout) bindings[4], null);
        // Clears the layout tags that mapBindings used to find these views, so the views keep no
        // binding tag after lookup.
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        // setContainedBinding makes the child rebind as part of this binding's passes. The null
        // guard covers a slot left empty by mapBindings.
        if(mAppBar != null) {
           setContainedBinding(mAppBar);
        }
        if(mEmptyState != null) {
           setContainedBinding(mEmptyState);
        }
        if(mSearchView != null) {
           setContainedBinding(mSearchView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        // The seven shimmer copies receive no variables here. They only take part in invalidation,
        // lifecycle and execution alongside the other children.
        mboundView8 = (CardImageBinding) bindings[8];
        if(mboundView8 != null) {
           setContainedBinding(mboundView8);
        }
        mboundView9 = (CardImageBinding) bindings[9];
        if(mboundView9 != null) {
           setContainedBinding(mboundView9);
        }
        mboundView10 = (CardImageBinding) bindings[10];
        if(mboundView10 != null) {
           setContainedBinding(mboundView10);
        }
        mboundView11 = (CardImageBinding) bindings[11];
        if(mboundView11 != null) {
           setContainedBinding(mboundView11);
        }
        mboundView12 = (CardImageBinding) bindings[12];
        if(mboundView12 != null) {
           setContainedBinding(mboundView12);
        }
        mboundView13 = (CardImageBinding) bindings[13];
        if(mboundView13 != null) {
           setContainedBinding(mboundView13);
        }
        mboundView14 = (CardImageBinding) bindings[14];
        if(mboundView14 != null) {
           setContainedBinding(mboundView14);
        }
        this.shimmerLayout.setTag(null);
        if(mHeaderTitle != null) {
           setContainedBinding(mHeaderTitle);
        }
        // setRootTag ties this binding to the root view so the binding can be found again from
        // that view.
        setRootTag(root);

        // Marks the full-rebind bit, so the first pass reads every LiveData and also sets the
        // title.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mSearchView.hasPendingBindings()) {
            return true;
        }
        if (mHeaderTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mEmptyState.hasPendingBindings()) {
            return true;
        }
        if (mAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800. Every mask tested in executeBindings contains this bit, so the
                // next pass re-reads all LiveData and rewrites every output. It is also the only
                // bit that reapplies the title.
                mDirtyFlags = 2048;
        }
        mSearchView.invalidateAll();
        mHeaderTitle.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mEmptyState.invalidateAll();
        mAppBar.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is handled here. Any other id returns false, so the caller knows
        // this binding did not accept it.
        if (82 == variableId) {
            setViewModel((ExploreOnDemandClassesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ExploreOnDemandClassesListViewModel viewModel) {
        // 0x400 is in every LiveData mask, so the next pass fetches the new model's LiveData and
        // moves each registration off the old model's. The title is not redrawn, because 0x800
        // stays clear.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The local field id is the slot that executeBindings passed to
        // updateLiveDataRegistration. A fieldId of 0 is a whole-value change. Any other fieldId
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFilteredCells(fieldId);
            case 1 :
                return onChangeEmptyState(fieldId);
            case 2 :
                return onChangeLoading(fieldId);
            case 3 :
                return onChangeSearchView(fieldId);
            case 4 :
                return onChangeHeaderTitle(fieldId);
            case 5 :
                return onChangeTopicsCell(fieldId);
            case 6 :
                return onChangeTopicFilterId(fieldId);
            case 7 :
                return onChangeShouldShowError(fieldId);
            case 8 :
                return onChangeAppBar(fieldId);
            case 9 :
                // second registration of viewModel.isLoading
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }
    /**
     * Each handler below has the same shape: only fieldId 0 ORs its bit under the lock and returns
     * true, which tells the base class to schedule a rebind. For example, a flip of
     * shouldShowError sets 0x80, which falls in masks 0xc84 and 0xc80 and so recomputes the error
     * and coordinator visibility.
     */
    public final boolean onChangeShouldShowError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 falls only in 0xee5 and 0xcc5, so a topic filter change recomputes the empty-view
     * decision but leaves the loading views untouched.
     */
    public final boolean onChangeTopicFilterId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 falls only in 0xc20 (within the outer 0xee5), so a topics cell change only refreshes
     * the header state.
     */
    public final boolean onChangeTopicsCell(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 lies in 0xcc5, so a new filtered list re-runs the error and empty-view chain that
     * decides whether the empty view shows.
     */
    public final boolean onChangeFilteredCells(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is the loading registration in slot 2. It is in 0xcc5 and 0xc84 but not in 0xe00, so it
     * redraws the error and empty views, while the recycler and shimmer follow the slot 9 bit
     * 0x200.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child, so LiveData observed inside the children follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mSearchView.setLifecycleOwner(lifecycleOwner);
        mHeaderTitle.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mEmptyState.setLifecycleOwner(lifecycleOwner);
        mAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read into a local once, so the whole pass works against a single reference.
        BaseClassesListViewModel viewModel = mViewModel;
        List filteredCellsValue = null;
        ClassesTopicsContainerCell topicsCellValue;
        boolean shouldShowErrorValue;
        boolean hideError;
        boolean isLoadingValue;
        boolean notLoading;

        // 0xee5 is the union of the three masks below. When none of its bits is set, every derived
        // value falls back to false or null.
        if (((dirtyFlags & 0xee5L) != 0)) {
            if (((dirtyFlags & 0xc20L) != 0)) {
                LiveData topicsCell;
                if (viewModel != null) {
                    topicsCell = viewModel.getTopicsCell();
                } else {
                    topicsCell = null;
                }
                // With a null model this registers null in slot 5, which drops any observer on a
                // previous model's LiveData.
                updateLiveDataRegistration(5, topicsCell);
                if (topicsCell != null) {
                    topicsCellValue = (ClassesTopicsContainerCell) topicsCell.getValue();
                } else {
                    topicsCellValue = null;
                }
            } else {
                topicsCellValue = null;
            }
            if (((dirtyFlags & 0xcc5L) != 0)) {
                LiveData shouldShowError;
                if (viewModel != null) {
                    shouldShowError = viewModel.getShouldShowError();
                } else {
                    shouldShowError = null;
                }
                updateLiveDataRegistration(7, shouldShowError);
                Boolean shouldShowErrorBoxed;
                if (shouldShowError != null) {
                    shouldShowErrorBoxed = (Boolean) shouldShowError.getValue();
                } else {
                    shouldShowErrorBoxed = null;
                }
                if (shouldShowErrorBoxed != null) {
                    shouldShowErrorValue = shouldShowErrorBoxed;
                } else {
                    shouldShowErrorValue = false;
                }
                // 0x20000 marks "error flagged" so that the loading value is read further down for
                // the error view.
                if ((dirtyFlags & 0xc84L) != 0) {
                    if (shouldShowErrorValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                hideError = !shouldShowErrorValue;
                // 0x2000 marks "error hidden". Only then is the topic filter id read, so the
                // filter is never consulted while the error shows.
                if ((dirtyFlags & 0xcc5L) != 0) {
                    if (hideError) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                shouldShowErrorValue = false;
                hideError = false;
            }
            if (((dirtyFlags & 0xe00L) != 0)) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(9, viewModelIsLoading);
                // safeUnbox turns a null value (no model, or no value yet) into false, so with no
                // data the recycler is visible and the shimmer hidden.
                isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                notLoading = !isLoadingValue;
            } else {
                isLoadingValue = false;
                notLoading = false;
            }
        } else {
            topicsCellValue = null;
            isLoadingValue = false;
            shouldShowErrorValue = false;
            hideError = false;
            notLoading = false;
        }

        // loading state as seen by the error and empty views
        LiveData loading;
        Boolean loadingValue;
        boolean notLoadingForViews;
        // The loading value for the error and empty views is read here only when the error is
        // flagged. The empty-list path reads it again further down.
        if (((dirtyFlags & 0x20000L) != 0)) {
            if (viewModel != null) {
                loading = viewModel.isLoading();
            } else {
                loading = null;
            }
            updateLiveDataRegistration(2, loading);
            if (loading != null) {
                loadingValue = (Boolean) loading.getValue();
            } else {
                loadingValue = null;
            }
            notLoadingForViews = !ViewDataBinding.safeUnbox(loadingValue);
        } else {
            loading = null;
            loadingValue = null;
            notLoadingForViews = false;
        }

        boolean noTopicFilter;
        if (((dirtyFlags & 0x2000L) != 0)) {
            LiveData topicFilterId;
            if (viewModel != null) {
                topicFilterId = viewModel.getTopicFilterId();
            } else {
                topicFilterId = null;
            }
            updateLiveDataRegistration(6, topicFilterId);
            Long filterIdValue;
            if (topicFilterId != null) {
                filterIdValue = (Long) topicFilterId.getValue();
            } else {
                filterIdValue = null;
            }
            // A null id and 0 both count as no topic filter. For example, 0 gives true and 12
            // gives false.
            noTopicFilter = (filterIdValue == null ? 0L : filterIdValue.longValue()) == 0L;
        } else {
            noTopicFilter = false;
        }
        long errorOrEmptyFlags = dirtyFlags & 0xcc5L;
        if (errorOrEmptyFlags != 0) {
            // noTopicFilter survives only while the error is hidden, so 0x8000 means both no error
            // and no filter.
            if (!hideError) {
                noTopicFilter = false;
            }
            if (errorOrEmptyFlags != 0) {
                if (noTopicFilter) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            noTopicFilter = false;
        }

        // && binds tighter than ?:, so this is (mask set and error flagged) ? not loading : false.
        // For example, error true and loading true gives false.
        boolean showErrorView = (dirtyFlags & 0xc84L) != 0 && shouldShowErrorValue ? notLoadingForViews : false;
        boolean showEmptyView;
        boolean cellsEmpty;
        // The cell list is read only with no error and no topic filter, so an empty list under a
        // filter never shows the empty view.
        if (((dirtyFlags & 0x8000L) != 0)) {
            LiveData filteredCells;
            if (viewModel != null) {
                filteredCells = viewModel.getFilteredCells();
            } else {
                filteredCells = null;
            }
            showEmptyView = false;
            updateLiveDataRegistration(0, filteredCells);
            if (filteredCells != null) {
                filteredCellsValue = (List) filteredCells.getValue();
            }
            if (filteredCellsValue != null) {
                cellsEmpty = filteredCellsValue.isEmpty();
            } else {
                // A null list counts as not empty, so the empty view waits for an actual list.
                cellsEmpty = false;
            }
        } else {
            showEmptyView = false;
            cellsEmpty = false;
        }
        long emptyCheckFlags = dirtyFlags & 0xcc5L;
        if (emptyCheckFlags != 0) {
            // cellsEmpty is kept only when no topic filter applies. A true result sets 0x80000,
            // which triggers the loading read below.
            if (!noTopicFilter) {
                cellsEmpty = false;
            }
            if (emptyCheckFlags != 0) {
                if (cellsEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            cellsEmpty = false;
        }
        if (((dirtyFlags & 0x80000L) != 0)) {
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            updateLiveDataRegistration(2, loading);
            // When there is no loading LiveData, the value read earlier is used, and a null there
            // unboxes to false, meaning not loading.
            notLoadingForViews = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : loadingValue);
        }
        long emptyViewFlags = dirtyFlags & 0xcc5L;
        if (emptyViewFlags != 0) {
            // Trace: no error, filter null, list [] and loading false give showEmptyView true. The
            // same inputs with loading true give false.
            showEmptyView = !cellsEmpty ? false : notLoadingForViews;
        }

        if (((dirtyFlags & 0xe00L) != 0)) {
            // The two views are exclusive: isLoading true shows the shimmer and hides the
            // recycler, and false does the reverse.
            BindingAdapters.setVisible(this.recyclerView, notLoading);
            BindingAdapters.setVisible(this.shimmerLayout, isLoadingValue);
        }
        if (((dirtyFlags & 0xc80L) != 0)) {
            // The coordinator layout hides whenever the error is flagged, whatever the loading
            // state.
            BindingAdapters.setVisible(this.coordinatorLayout, hideError);
        }
        if (emptyViewFlags != 0) {
            this.mAppBar.setVisible(showEmptyView);
        }
        if (((dirtyFlags & 0x800L) != 0)) {
            // Runs only on a full rebind (0x800), reading the string from the root view's
            // resources.
            this.mAppBar.setTitle(getRoot().getResources().getString(R.string.explore_on_demand_classes_title));
        }
        if (((dirtyFlags & 0xc84L) != 0)) {
            // mEmptyState receives the combined error-and-not-loading value.
            this.mEmptyState.setChecked(showErrorView);
        }
        if (((dirtyFlags & 0xc20L) != 0)) {
            // A null model or null value passes null as the header state.
            this.mHeaderTitle.setState(topicsCellValue);
        }
        // The children run after this binding's own views, so their pending work is flushed in the
        // same pass.
        executeBindingsOn(this.mSearchView);
        executeBindingsOn(this.mHeaderTitle);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.mboundView14);
        executeBindingsOn(this.mEmptyState);
        executeBindingsOn(this.mAppBar);
    }
}
