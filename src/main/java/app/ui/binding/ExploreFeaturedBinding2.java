/*
 * Drives the visibility of a list, a shimmer placeholder and a container from a classes-list view
 * model's LiveData error and loading flags, and passes a derived checked state to an included
 * binding. It also owns nine included bindings, an empty state, a toolbar and seven shimmer cards,
 * and passes invalidation, pending checks, the lifecycle owner and execution through to each of
 * them. Changes arrive through setViewModel (bit 32) or through LiveData registrations whose
 * onFieldChange handlers set bits 2, 8 and 16. executeBindings reads those bits, re-registers the
 * LiveData it reads and updates only the views whose masks are dirty.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class ExploreFeaturedBinding2 extends ExploreFeaturedBinding {
    /**
     * Nineteen binding slots, 0 to 18, which mapBindings fills and the constructor reads by index.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);
    /**
     * Maps view ids to slots for views that are found by id rather than by tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final CardImageBinding shimmerWorkshop1;
    public final CardImageBinding shimmerWorkshop2;
    public final CardImageBinding shimmerWorkshop3;
    public final CardImageBinding shimmerWorkshop4;
    public final CardImageBinding shimmerWorkshop5;
    public final CardImageBinding shimmerWorkshop6;
    public final CardImageBinding shimmerWorkshop7;

    static {
        String[] strArr = new String[]{"layout_page_error"};
        // The view in slot 0 includes the page-error layout, whose binding lands in slot 14.
        includedLayouts.setIncludes(0, strArr, new int[]{14}, new int[]{R.layout.layout_page_error});
        strArr = new String[]{"cell_page_header"};
        // Slot 2 includes the page-header cell, whose binding lands in slot 6.
        includedLayouts.setIncludes(2, strArr, new int[]{6}, new int[]{R.layout.cell_page_header});
        strArr = new String[]{"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full"};
        // Slot 5 includes seven copies of the same shimmer layout in slots 7 to 13, one for each
        // shimmerWorkshop field.
        includedLayouts.setIncludes(5, strArr, new int[]{7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full});
        // Four views found by id fill slots 15 to 18. Slot 18 goes to the superclass, and slots 15
        // to 17 are only cast in the constructor.
        viewsWithIds.put(2131361945, 15);
        viewsWithIds.put(2131362841, 16);
        viewsWithIds.put(2131362840, 17);
        viewsWithIds.put(2131362230, 18);
    }

    public ExploreFeaturedBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 19, includedLayouts, viewsWithIds));
    }

    private ExploreFeaturedBinding2(View view, Object[] bindings) {
        // The superclass takes the coordinator, recycler, two included bindings, the header layout
        // and the shimmer from fixed slots. These indices must stay in step with the static
        // include table above.
        super(view, (CoordinatorLayout) bindings[1], (RecyclerView) bindings[3], (ContentBinding2) bindings[6], (SwitchBinding2) bindings[14], (HeaderLayout) bindings[18], (ShimmerFrameLayout) bindings[4], null);
        // These views are only type-checked here; the binding keeps no reference to them.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[15];
        Toolbar toolbarView = (Toolbar) bindings[17];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[16];
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.coordinator.setTag(null);
        // setContainedBinding links each included binding to this one. The null checks skip any
        // include that mapBindings left empty.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        // The seven shimmer card bindings occupy slots 7 through 13, in order.
        this.shimmerWorkshop1 = (CardImageBinding) bindings[7];
        if (this.shimmerWorkshop1 != null) {
            setContainedBinding(this.shimmerWorkshop1);
        }
        this.shimmerWorkshop2 = (CardImageBinding) bindings[8];
        if (this.shimmerWorkshop2 != null) {
            setContainedBinding(this.shimmerWorkshop2);
        }
        this.shimmerWorkshop3 = (CardImageBinding) bindings[9];
        if (this.shimmerWorkshop3 != null) {
            setContainedBinding(this.shimmerWorkshop3);
        }
        this.shimmerWorkshop4 = (CardImageBinding) bindings[10];
        if (this.shimmerWorkshop4 != null) {
            setContainedBinding(this.shimmerWorkshop4);
        }
        this.shimmerWorkshop5 = (CardImageBinding) bindings[11];
        if (this.shimmerWorkshop5 != null) {
            setContainedBinding(this.shimmerWorkshop5);
        }
        this.shimmerWorkshop6 = (CardImageBinding) bindings[12];
        if (this.shimmerWorkshop6 != null) {
            setContainedBinding(this.shimmerWorkshop6);
        }
        this.shimmerWorkshop7 = (CardImageBinding) bindings[13];
        if (this.shimmerWorkshop7 != null) {
            setContainedBinding(this.shimmerWorkshop7);
        }
        this.shimmer.setTag(null);
        setRootTag(view);
        // Sets bit 64 here and on all nine children, then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit meanings: 2 is a change in registration slot 1, 8 is a shouldShowError change, 16 is
        // an isLoading change, 32 is a new view model and 64 is a full refresh. Bits 128 and 256
        // are set during this pass to record whether an error is shown.
        BaseCommonClassesListViewModel baseCommonClassesListViewModel = this.viewModel;
        boolean z = false;
        boolean booleanValue;
        boolean z2;
        boolean isLoading;
        boolean z3;
        // Mask 122 is the union of every input bit: 2, 8, 16, 32 and 64.
        if ((j & 122) != 0) {
            if ((j & 106) != 0) {
                androidx.lifecycle.LiveData shouldShowError;
                if (baseCommonClassesListViewModel != null) {
                    shouldShowError = baseCommonClassesListViewModel.getShouldShowError();
                } else {
                    shouldShowError = null;
                }
                // Registering in slot 3 makes later value changes call onFieldChange with id 3,
                // which sets bit 8 and triggers another pass. A null view model or a null value
                // both resolve to false.
                updateLiveDataRegistration(3, shouldShowError);
                Boolean bool = shouldShowError != null ? (Boolean) shouldShowError.getValue() : null;
                if (bool != null) {
                    booleanValue = bool;
                } else {
                    booleanValue = false;
                }
                if ((j & 106) != 0) {
                    // Bit 256 means an error is shown. It gates the second read of the loading
                    // flag further down.
                    j = booleanValue ? j | 256 : j | 128;
                }
                // Mask 104 leaves out bit 2. The coordinator is visible only while no error is
                // flagged.
                z2 = (j & 104) != 0 ? !booleanValue : false;
            } else {
                z2 = false;
                booleanValue = false;
            }
            if ((j & 112) != 0) {
                androidx.lifecycle.LiveData loading;
                if (baseCommonClassesListViewModel != null) {
                    loading = baseCommonClassesListViewModel.isLoading();
                } else {
                    loading = null;
                }
                // Slot 4 routes changes to bit 16. safeUnbox turns a missing value into false.
                updateLiveDataRegistration(4, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                // The recycler is shown when not loading, and the shimmer when loading.
                z3 = !isLoading;
            } else {
                isLoading = false;
                z3 = false;
            }
        } else {
            z2 = false;
            booleanValue = false;
            isLoading = false;
            z3 = false;
        }
        boolean z4;
        // The loading flag is read again and registered in slot 1 only while an error is shown.
        // Slot 1 changes set bit 2, which is inside mask 106, so the checked state below refreshes
        // when loading changes.
        if ((j & 256) != 0) {
            androidx.lifecycle.LiveData loading;
            if (baseCommonClassesListViewModel != null) {
                loading = baseCommonClassesListViewModel.isLoading();
            } else {
                loading = null;
            }
            updateLiveDataRegistration(1, loading);
            z4 = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        } else {
            z4 = false;
        }
        // The error layout is shown only when an error is flagged and nothing is loading.
        boolean z5 = (j & 106) != 0 && booleanValue ? z4 : z;
        // Mask 112 means an isLoading change, a new view model or a full refresh; the recycler and
        // shimmer swap visibility together.
        if ((j & 112) != 0) {
            BindingAdapters.setVisible(this.recyclerView, z3);
            BindingAdapters.setVisible(this.shimmer, isLoading);
        }
        if ((j & 104) != 0) {
            BindingAdapters.setVisible(this.coordinator, z2);
        }
        if ((j & 106) != 0) {
            // For example, with an error flagged and loading true, z4 and z5 are false. Once
            // loading turns false, bit 2 reruns this pass and z5 becomes true.
            this.toolbar.setChecked(z5);
        }
        // Children run their own pending bindings after this binding's views are set.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.shimmerWorkshop1);
        executeBindingsOn(this.shimmerWorkshop2);
        executeBindingsOn(this.shimmerWorkshop3);
        executeBindingsOn(this.shimmerWorkshop4);
        executeBindingsOn(this.shimmerWorkshop5);
        executeBindingsOn(this.shimmerWorkshop6);
        executeBindingsOn(this.shimmerWorkshop7);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when this binding or any of the nine children still has dirty bits.
        // Children are checked in order, and the first one found returns.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshop1.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshop2.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshop3.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshop4.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshop5.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshop6.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshop7.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough because every update mask includes it.
            this.dirtyFlags = 64;
        }
        this.emptyState.invalidateAll();
        this.shimmerWorkshop1.invalidateAll();
        this.shimmerWorkshop2.invalidateAll();
        this.shimmerWorkshop3.invalidateAll();
        this.shimmerWorkshop4.invalidateAll();
        this.shimmerWorkshop5.invalidateAll();
        this.shimmerWorkshop6.invalidateAll();
        this.shimmerWorkshop7.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case value is the registration slot used in updateLiveDataRegistration. Slot 1 sets
        // bit 2, slot 3 sets bit 8 and slot 4 sets bit 16. Each handler accepts only field id 0.
        switch (i) {
            case 0:
                return onChangeLoadingError(i2);
            case 1:
                return onChangeLoading(i2);
            case 2:
                return onChangeHeader(i2);
            case 3:
                return onChangeNoWorkshops(i2);
            case 4:
                return onChangeViewModelIsLoading(i2);
            default:
                return false;
        }
    }

    public final boolean onChangeHeader(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 is where shouldShowError is registered, so this marks bit 8 and the error branch
     * reruns.
     */
    public final boolean onChangeNoWorkshops(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeLoadingError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the loading LiveData that is read only while an error is shown.
     */
    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 4 holds the loading LiveData that drives list and shimmer visibility.
     */
    private boolean onChangeViewModelIsLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshop1.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshop2.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshop3.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshop4.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshop5.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshop6.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshop7.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 82 is handled. The object must be an ExploreFeaturedClassesListViewModel, or the
        // cast throws ClassCastException.
        if (82 != i) {
            return false;
        }
        setViewModel((ExploreFeaturedClassesListViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(ExploreFeaturedClassesListViewModel exploreFeaturedClassesListViewModel) {
        // Bit 32 is in every update mask, so a new view model rereads and re-registers both
        // LiveData values.
        this.viewModel = exploreFeaturedClassesListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }
}
