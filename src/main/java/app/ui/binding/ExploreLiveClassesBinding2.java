/*
 * Binds a live-classes list view model to a screen made of a coordinator layout, a recycler view,
 * a seven-row shimmer placeholder and several included child bindings. Changes to the view model's
 * LiveData values, setViewModel and invalidateAll each set bits in dirtyFlags. executeBindings
 * takes and clears those bits and recomputes only the values whose masks they touch. It then
 * pushes the results into views and child bindings, and finally runs every included binding.
 * Error, loading, topic filter and filtered list combine into two states: an error panel shown
 * once loading stops, and an empty panel shown when an unfiltered, error-free list is empty.
 */
package app.ui.binding;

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
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import view.utils.BindingAdapters;
import explore.cells.ClassesTopicsContainerCell;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class ExploreLiveClassesBinding2
extends ExploreLiveClassesBinding {
    /**
     * Tells mapBindings which slots of the 21-slot bindings array hold included layouts instead of
     * plain views, keyed by the index of the parent view that includes them.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 17 to 20, where mapBindings stores the views it finds by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per changed input or derived branch. Bits 0x1 to 0x400 mark changed inputs,
     * 0x800 marks a full rebind, and 0x1000 to 0x80000 record which side of each derived condition
     * executeBindings took. The field starts at all ones until the constructor's invalidateAll
     * replaces it with 0x800.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the seven shimmer rows from slots 8 to 14; each is linked as a child binding and is
     * invalidated, rebound and given the lifecycle owner together with this binding.
     */
    public final CardImageBinding shimmerWorkshopsFirst;
    public final CardImageBinding shimmerWorkshopsSecond;
    public final CardImageBinding shimmerWorkshopsThird;
    public final CardImageBinding shimmerWorkshopsFourth;
    public final CardImageBinding shimmerWorkshopsFifth;
    public final CardImageBinding shimmerWorkshopsSixth;
    public final CardImageBinding shimmerWorkshopsSeventh;

    static {
        // 21 is the length of the bindings array: slots 0 to 5 are tagged views, 6 to 16 are
        // includes, and 17 to 20 are views found by id.
        sIncludes = new IncludedLayouts(21);
        IncludedLayouts includedLayouts = sIncludes;
        String[] layoutNames = new String[]{"layout_page_error", "layout_empty_booked_classes"};
        int[] indexes = new int[]{15, 16};
        int[] layoutIds = new int[]{2131558666, 2131558656};
        // Root view 0 includes two layouts into slots 15 and 16; their layout ids are written here
        // as raw integers.
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        // The LinearLayout in slot 2 includes the header cell and the topics container cell into
        // slots 6 and 7.
        includedLayouts.setIncludes(2, new String[]{"cell_page_header", "cell_classes_topics_container"}, new int[]{6, 7}, new int[]{R.layout.cell_page_header, R.layout.cell_classes_topics_container});
        // The LinearLayout in slot 5 includes the same shimmer row layout seven times, one per
        // slot from 8 to 14.
        includedLayouts.setIncludes(5, new String[]{"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full"}, new int[]{8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361945, 17);
        sViewsWithIds.put(2131362841, 18);
        sViewsWithIds.put(2131362840, 19);
        sViewsWithIds.put(2131362230, 20);
    }

    public ExploreLiveClassesBinding2(View view) {
        // mapBindings walks the inflated view tree once and fills the 21-entry array from the
        // tags, includes and ids above; the private constructor then only casts and stores slots.
        this(view, ViewDataBinding.mapBindings(null, view, 21, sIncludes, sViewsWithIds));
    }

    private ExploreLiveClassesBinding2(View view, Object[] bindings) {
        // Each cast throws ClassCastException if the inflated layout puts a different type in that
        // slot.
        super(view, (Toolbar) bindings[19], (CoordinatorLayout) bindings[1], (RecyclerView) bindings[3], (FilterChipsBinding) bindings[7], (ContentBinding2) bindings[6], (TextValueBinding) bindings[16], (SwitchBinding2) bindings[15], (HeaderLayout) bindings[20], (ShimmerFrameLayout) bindings[4], null);
        // Clearing a tag removes the binding tag that mapBindings used to locate the view, so the
        // tag does not stay on the view.
        this.coordinatorLayout.setTag(null);
        ViewDataBinding appBarLayout = this.appBarLayout;
        // A null include slot is skipped; a non-null slot is registered as a child of this
        // binding.
        if (appBarLayout != null) {
            setContainedBinding(appBarLayout);
        }
        ViewDataBinding collapsingToolbar = this.collapsingToolbar;
        if (collapsingToolbar != null) {
            setContainedBinding(collapsingToolbar);
        }
        ViewDataBinding loadingState = this.loadingState;
        if (loadingState != null) {
            setContainedBinding(loadingState);
        }
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.shimmerWorkshopsFirst = (CardImageBinding) bindings[8];
        if (this.shimmerWorkshopsFirst != null) {
            setContainedBinding(this.shimmerWorkshopsFirst);
        }
        this.shimmerWorkshopsSecond = (CardImageBinding) bindings[9];
        if (this.shimmerWorkshopsSecond != null) {
            setContainedBinding(this.shimmerWorkshopsSecond);
        }
        this.shimmerWorkshopsThird = (CardImageBinding) bindings[10];
        if (this.shimmerWorkshopsThird != null) {
            setContainedBinding(this.shimmerWorkshopsThird);
        }
        this.shimmerWorkshopsFourth = (CardImageBinding) bindings[11];
        if (this.shimmerWorkshopsFourth != null) {
            setContainedBinding(this.shimmerWorkshopsFourth);
        }
        this.shimmerWorkshopsFifth = (CardImageBinding) bindings[12];
        if (this.shimmerWorkshopsFifth != null) {
            setContainedBinding(this.shimmerWorkshopsFifth);
        }
        this.shimmerWorkshopsSixth = (CardImageBinding) bindings[13];
        if (this.shimmerWorkshopsSixth != null) {
            setContainedBinding(this.shimmerWorkshopsSixth);
        }
        this.shimmerWorkshopsSeventh = (CardImageBinding) bindings[14];
        if (this.shimmerWorkshopsSeventh != null) {
            setContainedBinding(this.shimmerWorkshopsSeventh);
        }
        this.shimmerLayout.setTag(null);
        ViewDataBinding contentLayout = this.contentLayout;
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(view);
        // Requests a first pass right away, so the constant title is applied even before any view
        // model is set.
        this.invalidateAll();
    }

    /**
     * Marks bit 128 when slot 7 (the error LiveData) reports changeId 0; any other change id
     * returns false and marks nothing.
     */
    public final boolean onChangeShouldShowError(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 64 for a changed topic filter id in slot 6, under the same changeId 0 rule.
     */
    public final boolean onChangeTopicFilterId(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 32 for a changed topics cell in slot 5, under the same changeId 0 rule.
     */
    public final boolean onChangeTopicsCell(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // marks a fresh set for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseClassesListViewModel viewModel = this.viewModel;
        List list = null;
        ClassesTopicsContainerCell topicsCellValue;
        boolean showError;
        boolean hideError;
        boolean loading;
        boolean notLoading;
        // 0xee5 joins every bit that feeds view model values: 0x1, 0x4, 0x20, 0x40, 0x80, 0x200,
        // 0x400 and 0x800. With none of them set, every derived value stays false or null.
        if ((0xee5L & dirtyFlags) != 0L) {
            // 0xc20 means a full rebind, a new view model or a changed topics cell.
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData topicsCell;
                if (viewModel != null) {
                    topicsCell = viewModel.getTopicsCell();
                } else {
                    topicsCell = null;
                }
                // Points the slot 5 observer at whatever LiveData the current view model returns,
                // so a later value change reaches onFieldChange(5, ...).
                this.updateLiveDataRegistration(5, topicsCell);
                if (topicsCell != null) {
                    topicsCellValue = (ClassesTopicsContainerCell) topicsCell.getValue();
                } else {
                    topicsCellValue = null;
                }
            } else {
                topicsCellValue = null;
            }
            // 0xcc5 covers every input of the error, filter, empty and loading chain, so the error
            // value is reread whenever any of those inputs changes.
            if ((dirtyFlags & 0xcc5L) != 0L) {
                LiveData shouldShowError;
                if (viewModel != null) {
                    shouldShowError = viewModel.getShouldShowError();
                } else {
                    shouldShowError = null;
                }
                this.updateLiveDataRegistration(7, shouldShowError);
                Boolean shouldShowErrorValue;
                if (shouldShowError != null) {
                    shouldShowErrorValue = (Boolean) shouldShowError.getValue();
                } else {
                    shouldShowErrorValue = null;
                }
                // A null error value counts as no error.
                if (shouldShowErrorValue != null) {
                    showError = shouldShowErrorValue;
                } else {
                    showError = false;
                }
                // Records the error result as bit 0x20000 (error) or 0x10000 (no error); only
                // 0x20000 later leads to reading loading for the error panel.
                if ((dirtyFlags & 0xc84L) != 0L) {
                    if (showError) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                hideError = !showError;
                // Bit 0x2000 (no error) is the only path that reads the topic filter, so that
                // LiveData is not observed while an error shows.
                if ((dirtyFlags & 0xcc5L) != 0L) {
                    if (hideError) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                showError = false;
                hideError = false;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                // Slot 9 observes isLoading for the list and shimmer toggles, and slot 2 below
                // observes the same LiveData for the panels. A change marks 0x200 for slot 9 and
                // 0x4 for slot 2.
                this.updateLiveDataRegistration(9, isLoading);
                // safeUnbox turns null into false, so an unset loading value shows the list and
                // hides the shimmer.
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            // When no data bit is set, the derived values stay false or null, and each later step
            // is skipped by its own mask.
            topicsCellValue = null;
            loading = false;
            showError = false;
            hideError = false;
            notLoading = false;
        }
        LiveData isLoading;
        Boolean loadingValue;
        boolean idle;
        if ((0x20000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
            }
            this.updateLiveDataRegistration(2, isLoading);
            if (isLoading != null) {
                loadingValue = (Boolean) isLoading.getValue();
            } else {
                loadingValue = null;
            }
            // idle is true when the loading value is false or null.
            idle = !ViewDataBinding.safeUnbox(loadingValue);
        } else {
            isLoading = null;
            loadingValue = null;
            idle = false;
        }
        int noTopicFilter;
        if ((0x2000L & dirtyFlags) != 0L) {
            LiveData topicFilterId;
            if (viewModel != null) {
                topicFilterId = viewModel.getTopicFilterId();
            } else {
                topicFilterId = null;
            }
            this.updateLiveDataRegistration(6, topicFilterId);
            Long topicFilterIdValue;
            if (topicFilterId != null) {
                topicFilterIdValue = (Long) topicFilterId.getValue();
            } else {
                topicFilterIdValue = null;
            }
            // A null filter id counts as 0, and only 0 means no topic filter: for example, null or
            // 0 gives 1, while 42 gives 0.
            if ((topicFilterIdValue == null ? 0L : topicFilterIdValue.longValue()) == 0L) {
                noTopicFilter = 1;
            } else {
                noTopicFilter = 0;
            }
        } else {
            noTopicFilter = 0;
        }
        long changedFilter = dirtyFlags & 0xcc5L;
        if (changedFilter != 0L) {
            // An error forces noTopicFilter to 0, so bit 0x8000 ends up meaning no error and no
            // filter; that is the only case in which the filtered list is read.
            if (!hideError) {
                noTopicFilter = 0;
            }
            if (changedFilter != 0L) {
                if (noTopicFilter != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            noTopicFilter = 0;
        }
        // The error panel is on only when an error is set and loading is not true: for example,
        // error true with loading null gives true, and error true with loading true gives false.
        boolean showErrorLayout = (dirtyFlags & 0xc84L) != 0L && showError ? idle : false;
        boolean showEmpty;
        boolean empty;
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData filteredCells;
            if (viewModel != null) {
                filteredCells = viewModel.getFilteredCells();
            } else {
                filteredCells = null;
            }
            showEmpty = false;
            this.updateLiveDataRegistration(0, filteredCells);
            if (filteredCells != null) {
                list = (List) filteredCells.getValue();
            }
            // A null list counts as not empty, so the empty panel stays hidden until a list value
            // arrives.
            if (list != null) {
                empty = list.isEmpty();
            } else {
                empty = false;
            }
        } else {
            showEmpty = false;
            empty = false;
        }
        long changedEmpty = dirtyFlags & 0xcc5L;
        if (changedEmpty != 0L) {
            // Any filter or error clears empty, so an empty filtered result never shows the empty
            // panel.
            if (noTopicFilter == 0) {
                empty = false;
            }
            if (changedEmpty != 0L) {
                if (empty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            empty = false;
        }
        // In the empty case, loading is read again through slot 2, so the empty panel waits for
        // loading to finish.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            }
            this.updateLiveDataRegistration(2, isLoading);
            idle = !ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : loadingValue);
        }
        long changedVisibility = dirtyFlags & 0xcc5L;
        if (changedVisibility != 0L) {
            // showEmpty holds only with no error, no filter, a non-null empty list and loading not
            // true. For example, filter 0, list [] and loading false show the panel, while loading
            // true hides it.
            showEmpty = !empty ? false : idle;
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            // The coordinator layout holding the list is visible only while no error is set.
            BindingAdapters.setVisible(this.coordinatorLayout, hideError);
        }
        if (changedVisibility != 0L) {
            this.appBarLayout.setVisible(showEmpty);
        }
        if ((0x800L & dirtyFlags) != 0L) {
            // The title is a constant string resource, so it is set only on a full rebind (0x800)
            // and not when the view model changes.
            this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.explore_live_classes_title));
        }
        if ((0xc84L & dirtyFlags) != 0L) {
            // Sends the error panel state to the collapsingToolbar child; it is reapplied when the
            // error, loading or view model changes.
            this.collapsingToolbar.setChecked(showErrorLayout);
        }
        if ((0xe00L & dirtyFlags) != 0L) {
            // List and shimmer alternate: loading true shows the shimmer and hides the list, while
            // false or null does the reverse.
            BindingAdapters.setVisible(this.recyclerView, notLoading);
            BindingAdapters.setVisible(this.shimmerLayout, loading);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // A null topics cell is passed through unchanged when the view model or its value is
            // missing.
            this.contentLayout.setState(topicsCellValue);
        }
        // Child bindings run after this binding has written its values into them, so they apply
        // those values in the same pass.
        executeBindingsOn(this.loadingState);
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.shimmerWorkshopsFirst);
        executeBindingsOn(this.shimmerWorkshopsSecond);
        executeBindingsOn(this.shimmerWorkshopsThird);
        executeBindingsOn(this.shimmerWorkshopsFourth);
        executeBindingsOn(this.shimmerWorkshopsFifth);
        executeBindingsOn(this.shimmerWorkshopsSixth);
        executeBindingsOn(this.shimmerWorkshopsSeventh);
        executeBindingsOn(this.collapsingToolbar);
        executeBindingsOn(this.appBarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or if any of the eleven included
        // bindings is pending; the checks stop at the first true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshopsFirst.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshopsSecond.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshopsThird.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshopsFourth.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshopsFifth.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshopsSixth.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerWorkshopsSeventh.hasPendingBindings()) {
            return true;
        }
        if (this.collapsingToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x800, which every mask in executeBindings contains, so the
            // next pass recomputes all values. The children are invalidated as well before a
            // single rebind is requested.
            this.dirtyFlags = 2048L;
        }
        this.loadingState.invalidateAll();
        this.contentLayout.invalidateAll();
        this.shimmerWorkshopsFirst.invalidateAll();
        this.shimmerWorkshopsSecond.invalidateAll();
        this.shimmerWorkshopsThird.invalidateAll();
        this.shimmerWorkshopsFourth.invalidateAll();
        this.shimmerWorkshopsFifth.invalidateAll();
        this.shimmerWorkshopsSixth.invalidateAll();
        this.shimmerWorkshopsSeventh.invalidateAll();
        this.collapsingToolbar.invalidateAll();
        this.appBarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        boolean bl = false;
        // fieldId is the observer slot. Each case marks one bit and returns true only for changeId
        // 0, which leads the library to schedule a rebind.
        switch (fieldId) {
            case 0: {
                object = (LiveData) object;
                return this.onChangeFilteredCells(changeId);
            }
            case 1: {
                object = (SwitchBinding2) object;
                return this.onChangeCollapsingToolbar(changeId);
            }
            case 2: {
                object = (LiveData) object;
                return this.onChangeLoading(changeId);
            }
            case 3: {
                object = (ContentBinding2) object;
                return this.onChangeLoadingState(changeId);
            }
            case 4: {
                object = (FilterChipsBinding) object;
                return this.onChangeContentLayout(changeId);
            }
            case 5: {
                object = (LiveData) object;
                return this.onChangeTopicsCell(changeId);
            }
            case 6: {
                object = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeTopicFilterId(changeId);
            }
            case 7: {
                object = (LiveData) object;
                return this.onChangeShouldShowError(changeId);
            }
            case 8: {
                object = (TextValueBinding) object;
                return this.onChangeAppBarLayout(changeId);
            }
            case 9: {
                object = (LiveData) object;
                // Slot 9 has no helper method, so it marks bit 512 inline.
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                        bl = true;
                    }
                }
                return bl;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to every included binding so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshopsFirst.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshopsSecond.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshopsThird.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshopsFourth.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshopsFifth.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshopsSixth.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshopsSeventh.setLifecycleOwner(lifecycleOwner);
        this.collapsingToolbar.setLifecycleOwner(lifecycleOwner);
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl;
        // 82 is the one variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (82 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type.
            this.setViewModel((ExploreLiveClassesListViewModel) object);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setViewModel(ExploreLiveClassesListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is in every data mask, so a new view model rereads and re-registers every
            // LiveData.
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    /**
     * Bit 256 marks the appBarLayout child as changed. No mask in executeBindings contains it, so
     * the only work it causes is a pass that reruns the child bindings.
     */
    public final boolean onChangeAppBarLayout(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 for the collapsingToolbar child works the same way: it causes a pass that only reruns
     * the children.
     */
    public final boolean onChangeCollapsingToolbar(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 for the loadingState child likewise selects no work in this binding itself.
     */
    public final boolean onChangeLoadingState(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 for the contentLayout child likewise selects no work in this binding itself.
     */
    public final boolean onChangeContentLayout(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 marks a changed filtered list; it feeds the empty check through mask 0xcc5.
     */
    public final boolean onChangeFilteredCells(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 marks a loading change seen through slot 2; it feeds the error and empty panel checks
     * through masks 0xc84 and 0xcc5.
     */
    public final boolean onChangeLoading(int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
