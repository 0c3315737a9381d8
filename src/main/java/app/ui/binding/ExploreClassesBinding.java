/*
 * Binds the classes list screen by observing two LiveData values from the view model, the error
 * flag and the loading flag. From them it toggles the list, the shimmer placeholder and the
 * content coordinator layout, and sets the checked state of the included error layout. Setting the
 * view model marks flag 0x20 and LiveData changes arrive through onFieldChange as single flag
 * bits. executeBindings reads the collected bits to decide which values to refetch and which views
 * to update. Nine included bindings (page header, seven shimmers, error layout) are contained,
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

/**
 * Binds the classes recyclerView page: header, recyclerView, error page and seven loading shimmers, all driven by
 * the view model's error and loading LiveData.
 */
public final class ExploreClassesBinding extends ExploreMyClassesBindingBase2 {

    /**
     * Nineteen binding slots. The root (slot 0) includes the error layout into slot 14, slot 2
     * includes the page header into slot 6, and slot 5 includes seven copies of one shimmer layout
     * into slots 7 to 13.
     */
    public static final IncludedLayouts sIncludedLayouts = new IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts.setIncludes(0,
                new String[]{"layout_page_error"},
                new int[]{14},
                new int[]{R.layout.layout_page_error});
        sIncludedLayouts.setIncludes(2,
                new String[]{"cell_page_header"},
                new int[]{6},
                new int[]{R.layout.cell_page_header});
        sIncludedLayouts.setIncludes(5,
                new String[]{"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full"},
                new int[]{7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full});
        // Maps four view ids to slots 15 to 18 so mapBindings can find those views without a
        // binding tag; of these only slot 18, the header layout, is passed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361945, 15);
        sViewsWithIds.put(2131362841, 16);
        sViewsWithIds.put(2131362840, 17);
        sViewsWithIds.put(2131362230, 18);
    }
    // views
    public final AbstractBindingBase shimmer1;
    public final AbstractBindingBase shimmer2;
    public final AbstractBindingBase shimmer3;
    public final AbstractBindingBase shimmer4;
    public final AbstractBindingBase shimmer5;
    public final AbstractBindingBase shimmer6;
    public final AbstractBindingBase shimmer7;

    public ExploreClassesBinding(View root) {
        // mapBindings fills the 19-slot array from the inflated root using both tables above;
        // slots for included layouts hold the child binding objects rather than views.
        this(root, ViewDataBinding.mapBindings(null, root, 19, sIncludedLayouts, sViewsWithIds));
    }

    private ExploreClassesBinding(View root, Object[] bindings) {
        // Slots passed up: 1 coordinator layout, 3 list, 6 page header include, 14 error include,
        // 18 header layout, 4 shimmer frame, and null as the last argument.
        super(root
                , (CoordinatorLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (ContentBinding2) bindings[6]
                , (SwitchBinding2) bindings[14]
                , (HeaderLayout) bindings[18]
                , (ShimmerFrameLayout) bindings[4]
                , null
        );
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Containing each included binding routes its rebind requests through this binding, whose
        // executeBindings then runs them through executeBindingsOn.
        ViewDataBinding _internalErrorLayout = this.errorLayout;
        if (_internalErrorLayout != null) {
            setContainedBinding(_internalErrorLayout);
        }
        ViewDataBinding _internalPageHeader = this.pageHeader;
        if (_internalPageHeader != null) {
            setContainedBinding(_internalPageHeader);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        // The seven shimmer includes are cast and contained the same way, and the null checks skip
        // containing an empty slot.
        this.shimmer1 = (AbstractBindingBase) bindings[7];
        if (this.shimmer1 != null) {
            setContainedBinding(this.shimmer1);
        }

        this.shimmer2 = (AbstractBindingBase) bindings[8];
        if (this.shimmer2 != null) {
            setContainedBinding(this.shimmer2);
        }

        this.shimmer3 = (AbstractBindingBase) bindings[9];
        if (this.shimmer3 != null) {
            setContainedBinding(this.shimmer3);
        }

        this.shimmer4 = (AbstractBindingBase) bindings[10];
        if (this.shimmer4 != null) {
            setContainedBinding(this.shimmer4);
        }

        this.shimmer5 = (AbstractBindingBase) bindings[11];
        if (this.shimmer5 != null) {
            setContainedBinding(this.shimmer5);
        }

        this.shimmer6 = (AbstractBindingBase) bindings[12];
        if (this.shimmer6 != null) {
            setContainedBinding(this.shimmer6);
        }

        this.shimmer7 = (AbstractBindingBase) bindings[13];
        if (this.shimmer7 != null) {
            setContainedBinding(this.shimmer7);
        }

        this.shimmerLayout.setTag(null);

        setRootTag(root);
        // Runs only after every field above is assigned, because invalidateAll calls into each
        // included binding.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 82, the view model, is accepted; any other id changes nothing and
        // returns false.
        if (82 == variableId) {
            setViewModel((ExploreMyClassesListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ExploreMyClassesListViewModel ViewModel) {

        // Flag 0x20 is inside every mask executeBindings tests (0x7a, 0x6a, 0x68, 0x70), so a new
        // view model refetches both LiveData objects and re-registers their observers on the next
        // pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ids given to updateLiveDataRegistration: 3 is the error
        // LiveData, while 1 and 4 are both the loading LiveData, registered from two different
        // branches.
        switch (localFieldId) {
            case 0:
                return onErrorPageChanged(fieldId);
            case 1:
                return onLoadingChanged(fieldId);
            case 2:
                return onHeaderChanged(fieldId);
            case 3:
                return onErrorChanged(fieldId);
            case 4: {
                boolean changed = true;
                // LiveData changes arrive with fieldId 0; flag 0x10 makes the next pass recompute
                // the list and shimmer visibility.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onErrorPageChanged(int fieldId) {
        // Marks 0x1 and returns true only for fieldId 0, the id a LiveData change reports; other
        // ids leave the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flag 0x2 falls in the 0x6a mask, so a loading change seen through slot 1 reruns the error
     * page decision, not the list visibility.
     */
    public final boolean onLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flag 0x8 is in both 0x6a and 0x68, so an error change recomputes the error page state and
     * the coordinator visibility.
     */
    public final boolean onErrorChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BaseCommonClassesListViewModel viewModel = this.viewModel;
        boolean defaultChecked = false;
        boolean showError;
        boolean contentVisible;
        boolean loading;
        boolean notLoading;

        // 0x7a is the union of the showError inputs (0x6a) and the loading-visibility inputs
        // (0x70): invalidation, view model, and slot 1, 3 and 4 changes.
        if ((dirtyFlags & 0x7aL) != 0) {
            long showErrorFlags = dirtyFlags & 0x6aL;
            if (showErrorFlags != 0) {
                androidx.lifecycle.LiveData shouldShowError;
                if (viewModel != null) {
                    shouldShowError = viewModel.getShouldShowError();
                } else {
                    shouldShowError = null;
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when that LiveData is null.
                updateLiveDataRegistration(3, shouldShowError);
                Boolean showErrorValue;
                if (shouldShowError != null) {
                    showErrorValue = (Boolean) shouldShowError.getValue();
                } else {
                    showErrorValue = null;
                }
                // A null LiveData or an unset value counts as no error.
                if (showErrorValue != null) {
                    showError = showErrorValue;
                } else {
                    showError = false;
                }
                // The result is recorded only in the local copy, as bit 0x100 for true or 0x80 for
                // false; 0x100 then decides whether the loading LiveData is read for the error
                // page below.
                if (showErrorFlags != 0) {
                    if (showError) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // With error true this gives false and hides the coordinator layout; the value is
                // only applied when 0x68 is dirty.
                contentVisible = (dirtyFlags & 0x68L) != 0 ? !showError : false;
            } else {
                contentVisible = false;
                showError = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(4, viewModelIsLoading);
                // safeUnbox turns a null LiveData or value into false, so with no view model the
                // list shows and the shimmer hides.
                loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            contentVisible = false;
            showError = false;
            loading = false;
            notLoading = false;
        }

        boolean loadingNot;
        // Reached only when showError was true in this pass, so slot 1 is registered to the
        // loading LiveData only from here.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.lifecycle.LiveData isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
            }
            updateLiveDataRegistration(1, isLoading);
            loadingNot = !ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
        } else {
            loadingNot = false;
        }

        // The && binds before ?:. Error true and loading false sets 0x100 and loadingNot true, so
        // the error layout is checked; error true and loading true gives false; error false never
        // reads loading and gives false.
        long errorPageFlags = dirtyFlags & 0x6aL;
        // the error page is only shown while an error is flagged and nothing is loading
        boolean errorPageChecked = errorPageFlags != 0 && showError ? loadingNot : defaultChecked;
        // Only 0x70 changes touch the list and the shimmer; a loading change seen through slot 1
        // (0x2) does not.
        if ((dirtyFlags & 0x70L) != 0) {
            // The recyclerView and the shimmer are complementary: exactly one of them is visible per
            // loading state.
            BindingAdapters.setVisible(this.recyclerView, notLoading);
            BindingAdapters.setVisible(this.shimmerLayout, loading);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setVisible(this.coordinatorLayout, contentVisible);
        }
        // The checked state is pushed whenever the showError inputs changed, including the false
        // case, so a cleared error unchecks the layout.
        if (errorPageFlags != 0) {
            this.errorLayout.setChecked(errorPageChecked);
        }
        // Each included binding runs its own pending work here, after this binding's views are
        // set, on every pass whatever the flags.
        executeBindingsOn(this.pageHeader);
        executeBindingsOn(this.shimmer1);
        executeBindingsOn(this.shimmer2);
        executeBindingsOn(this.shimmer3);
        executeBindingsOn(this.shimmer4);
        executeBindingsOn(this.shimmer5);
        executeBindingsOn(this.shimmer6);
        executeBindingsOn(this.shimmer7);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in any of the nine included ones counts, so a rebind is
        // reported as needed if any of them is dirty.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageHeader.hasPendingBindings()) {
            return true;
        }
        if (shimmer1.hasPendingBindings()) {
            return true;
        }
        if (shimmer2.hasPendingBindings()) {
            return true;
        }
        if (shimmer3.hasPendingBindings()) {
            return true;
        }
        if (shimmer4.hasPendingBindings()) {
            return true;
        }
        if (shimmer5.hasPendingBindings()) {
            return true;
        }
        if (shimmer6.hasPendingBindings()) {
            return true;
        }
        if (shimmer7.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces pending bits with 0x40, which every mask in
            // executeBindings contains, so the next pass recomputes everything.
            mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated as well, so their next executeBindingsOn call also
        // redoes all of their bindings.
        pageHeader.invalidateAll();
        shimmer1.invalidateAll();
        shimmer2.invalidateAll();
        shimmer3.invalidateAll();
        shimmer4.invalidateAll();
        shimmer5.invalidateAll();
        shimmer6.invalidateAll();
        shimmer7.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers registered by this binding and by each included one follow this
        // owner, so all nine children get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        pageHeader.setLifecycleOwner(lifecycleOwner);
        shimmer1.setLifecycleOwner(lifecycleOwner);
        shimmer2.setLifecycleOwner(lifecycleOwner);
        shimmer3.setLifecycleOwner(lifecycleOwner);
        shimmer4.setLifecycleOwner(lifecycleOwner);
        shimmer5.setLifecycleOwner(lifecycleOwner);
        shimmer6.setLifecycleOwner(lifecycleOwner);
        shimmer7.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorPage
        flag 1 (0x2L): loading
        flag 2 (0x4L): header
        flag 3 (0x8L): error
        flag 4 (0x10L): viewModel.isLoading()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): showError false
        flag 8 (0x100L): showError true
    flag mapping end*/
}
