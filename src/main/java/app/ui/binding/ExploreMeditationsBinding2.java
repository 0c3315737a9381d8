/*
 * Binds the explore-meditations screen to its view model. Three LiveData results (series, user
 * session and session) are read in executeBindings, and their statuses set the visibility of the
 * list and the shimmer placeholder and what is pushed into two included bindings. Observers,
 * setters and invalidateAll only set bits in dirtyFlags under the lock; executeBindings takes and
 * clears those bits, then updates only the views whose inputs changed. The three included bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;

public final class ExploreMeditationsBinding2 extends ExploreMeditationsBinding {

    /**
     * Records the layouts included under parent slot 0 (page error and small progress at slots 16
     * and 17) and under parent slot 1 (page header at slot 15), out of 23 slots.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Bits 0x1 to 0x20 mark changes of local fields 0 to 5, 0x40 marks a new view model and 0x80
     * marks invalidateAll. Bits 0x100 and 0x200 record a user session that is not loading or is
     * loading, and 0x400 and 0x800 a series that is not in error or is in error. All bits are set
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        includes = new IncludedLayouts(23);
        String[] listErrorLayout = new String[2];

        listErrorLayout[0] = "layout_page_error";
        listErrorLayout[1] = "layout_small_progress";

        includes.setIncludes(0, listErrorLayout, new int[] {16,17}, new int[] {R.layout.layout_page_error,R.layout.layout_small_progress});
        String[] viewModelLabel = new String[1];
        int[] viewModelLayoutId = new int[1];
        viewModelLabel[0] = "cell_page_header";
        // The layout id paired with cell_page_header for slot 15.
        viewModelLayoutId[0] = 2131558493;
        includes.setIncludes(1,viewModelLabel,new int[] {15}, viewModelLayoutId);
        // Views that have ids but no binding expressions go to slots 18 to 22; slot 22 becomes the
        // headerLayout passed to the superclass.
        viewIds=new SparseIntArray();
        viewIds.put(R.id.exploreMidateationsHeaderLayout,18);
        viewIds.put(R.id.appbar,19);
        viewIds.put(R.id.collapseLayout,20);
        viewIds.put(R.id.toolbar,21);
        viewIds.put(R.id.headerLayout,22);
    }

    public ExploreMeditationsBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23,includes,viewIds));
    }
    private ExploreMeditationsBinding2(View root, Object[] bindings) {
        // Slots 16, 15 and 17 hold the included bindings. They are registered below as contained
        // bindings, so this binding drives their rebinding.
        super(null, root, (SwitchBinding2) (bindings[16]), (HeaderLayout) (bindings[22]),
                (ContentBinding2) (bindings[15]), (RecyclerView) (bindings[2]),
                 (VisibilityBindingBase) (bindings[17]), (ShimmerFrameLayout) (bindings[3]));
        if(this.toolbarBinding!=null){
            setContainedBinding(this.toolbarBinding);
        }
        if(this.emptyStateBinding!=null){
            setContainedBinding(this.emptyStateBinding);
        }
        ((ConstraintLayout) (bindings[0])).setTag(null);
        ((LinearLayout) (bindings[1])).setTag(null);
        ((FlexboxLayout) (bindings[4])).setTag(null);
        this.recyclerView.setTag(null);
        if(this.contentBinding!=null){
            setContainedBinding(this.contentBinding);
        }
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, so the first executeBindings reads every LiveData and updates every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flags set by another thread during
            // this pass for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExploreMeditationsListViewModel viewModel = this.viewModel;

        Status viewModelSeriesResultStatus;
        boolean viewModelSeriesResultStatusSUCCESS;
        boolean viewModelSeriesResultStatusERROR;
        boolean viewModelSeriesResultStatusLOADING;
        boolean viewModelUserSessionResultStatusLOADING;

        // 0xec is the union of the series mask 0xc4 (0x80, 0x40, 0x4) and the session mask 0xe8
        // (0x80, 0x40, 0x20, 0x8). When neither group changed, every derived value defaults to
        // false or null.
        if ((dirtyFlags & 0x00000000000000ecL) != 0) {
            if ((dirtyFlags & 0x00000000000000c4L) != 0) {
                LiveData viewModelSeriesResult = null;
                if (viewModel != null) {
                    // read viewModel.seriesResult()
                    viewModelSeriesResult = viewModel.seriesResult();
                }
                // Local field 2 tracks the series LiveData, so a later change returns through
                // onFieldChange as bit 0x4. Registering again on each pass keeps it pointed at the
                // current view model's LiveData.
                updateLiveDataRegistration(2, viewModelSeriesResult);

                Resource viewModelSeriesResultGetValue = null;
                if (viewModelSeriesResult != null) {
                    // read viewModel.seriesResult().getValue()
                    viewModelSeriesResultGetValue = (Resource) viewModelSeriesResult.getValue();
                }
                // A null view model, LiveData or value leaves the status null, so SUCCESS, ERROR
                // and LOADING all come out false.
                viewModelSeriesResultStatus = null;
                if (viewModelSeriesResultGetValue != null) {
                    // read viewModel.seriesResult().getValue().status
                    viewModelSeriesResultStatus = viewModelSeriesResultGetValue.status;
                }
                viewModelSeriesResultStatusSUCCESS = viewModelSeriesResultStatus == Status.SUCCESS;
                viewModelSeriesResultStatusERROR = viewModelSeriesResultStatus == Status.ERROR;
                viewModelSeriesResultStatusLOADING = viewModelSeriesResultStatus == Status.LOADING;
                // Records the ERROR outcome as bit 0x800 or 0x400 in the local copy of the flags,
                // for the error check further down.
                if ((dirtyFlags & 0x00000000000000c4L) != 0) {
                    if (viewModelSeriesResultStatusERROR) {
                        dirtyFlags |= 0x0000000000000800L;
                    }
                    else {
                        dirtyFlags |= 0x0000000000000400L;
                    }
                }
            } else {
                viewModelSeriesResultStatus = null;
                viewModelSeriesResultStatusLOADING = false;
                viewModelSeriesResultStatusSUCCESS = false;
                viewModelSeriesResultStatusERROR = false;
            }
            if ((dirtyFlags & 0x00000000000000e8L) != 0) {
                LiveData viewModelUserSessionResult = null;
                if (viewModel != null) {
                    // read viewModel.userSessionResult()
                    viewModelUserSessionResult = viewModel.userSessionResult();
                }
                // Local field 5 tracks the user-session LiveData; its changes set bit 0x20 in
                // onFieldChange.
                updateLiveDataRegistration(5, viewModelUserSessionResult);

                Resource viewModelUserSessionResultGetValue = null;
                if (viewModelUserSessionResult != null) {
                    viewModelUserSessionResultGetValue = (Resource) viewModelUserSessionResult.getValue();
                }
                // read viewModel.userSessionResult().status == LOADING
                viewModelUserSessionResultStatusLOADING = (viewModelUserSessionResultGetValue != null ? viewModelUserSessionResultGetValue.status : null) == Status.LOADING;
                // Bit 0x200 marks a loading user session and bit 0x100 one that is not loading;
                // only 0x100 lets the session result be read below.
                if ((dirtyFlags & 0x00000000000000e8L) != 0) {
                    if (viewModelUserSessionResultStatusLOADING) {
                        dirtyFlags |= 0x0000000000000200L;
                    }
                    else {
                        dirtyFlags |= 0x0000000000000100L;
                    }
                }
            } else {
                viewModelUserSessionResultStatusLOADING = false;
            }
        } else {
            viewModelSeriesResultStatus = null;
            viewModelSeriesResultStatusLOADING = false;
            viewModelUserSessionResultStatusLOADING = false;
            viewModelSeriesResultStatusSUCCESS = false;
            viewModelSeriesResultStatusERROR = false;
        }

        boolean viewModelSessionResultStatusLOADING;
        // The session result is read and registered only when the user session is not loading.
        // Example: with the user session LOADING, bit 0x200 is set, this block is skipped, the
        // field 3 registration is not refreshed, and progress is shown from the user session
        // alone.
        if ((dirtyFlags & 0x0000000000000100L) != 0) {
            LiveData viewModelSessionResult = null;
            if (viewModel != null) {
                // read viewModel.sessionResult()
                viewModelSessionResult = viewModel.sessionResult();
            }
            updateLiveDataRegistration(3, viewModelSessionResult);

            Resource viewModelSessionResultGetValue = null;
            if (viewModelSessionResult != null) {
                viewModelSessionResultGetValue = (Resource) viewModelSessionResult.getValue();
            }
            // read viewModel.sessionResult().status == LOADING
            viewModelSessionResultStatusLOADING = (viewModelSessionResultGetValue != null ? viewModelSessionResultGetValue.status : null) == Status.LOADING;
        } else {
            viewModelSessionResultStatusLOADING = false;
        }

        // True only when bit 0x800 (series in ERROR) was set in this pass and the status is not
        // LOADING.
        boolean viewModelSeriesResultStatusNotLOADING = (dirtyFlags & 0x0000000000000800L) != 0 && viewModelSeriesResultStatus != Status.LOADING;

        // progress is shown while either the user session or the session result is loading
        boolean progressVisible;
        if ((dirtyFlags & 0x00000000000000e8L) != 0) {
            progressVisible = viewModelUserSessionResultStatusLOADING || viewModelSessionResultStatusLOADING;
        } else {
            progressVisible = false;
        }

        // the error layout is shown only for a series error that is not loading
        boolean errorVisible = (dirtyFlags & 0x00000000000000c4L) != 0 && viewModelSeriesResultStatusERROR ? viewModelSeriesResultStatusNotLOADING : false;

        if ((dirtyFlags & 0x00000000000000c4L) != 0) {
            // Example: with series status ERROR, bit 0x800 is set and the status is not LOADING,
            // so true is passed. With SUCCESS, false is passed and true goes to the recycler view.
            toolbarBinding.setChecked(errorVisible);
            BindingAdapters.setVisible(this.recyclerView, viewModelSeriesResultStatusSUCCESS);
            BindingAdapters.setVisible(this.shimmerLayout, viewModelSeriesResultStatusLOADING);
        }
        if ((dirtyFlags & 0x00000000000000e8L) != 0) {
            contentBinding.setVisible(progressVisible);
        }
        // The included bindings run after their setChecked and setVisible calls above, so their
        // views show this pass's values.
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.contentBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of the three included bindings has unprocessed changes;
        // this binding's own flags are checked first, under the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x80 alone is enough because every mask tested in executeBindings contains
                // it.
                this.dirtyFlags = 0x0000000000000080L;
        }
        // The included bindings are invalidated as well, so their own views are fully rebound.
        emptyStateBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         // 82 is the variable id for viewModel; any other id is reported as not set.
         if (82 == variableId) {
            setViewModel((ExploreMeditationsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ExploreMeditationsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is part of both the series and session masks, so a new view model re-reads
            // and re-registers all the LiveData.
            dirtyFlags |= 0x0000000000000040L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe LiveData under the same
        // lifecycle.
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // localFieldId is the id given at registration (2 for series, 3 for session, 5 for user
        // session); ids 0, 1 and 4 go to the handlers named for the included layouts. Index 0 sets
        // the matching bit and returns true so a rebind is scheduled; other ids or indexes return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPageError(index);
            case 1 :
                return onChangeCellPageHeader(index);
            case 2 :
                return onChangeSeriesResult(index);
            case 3 :
                return onChangeSessionResult(index);
            case 4 :
                return onChangeLayoutSmallProgress(index);
            case 5 :
                // User-session changes are handled inline by setting bit 0x20, which lies in the
                // session mask 0xe8.
                if (index == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x0000000000000020L;
                    }
                    return true;
                }
                return false;
        }

        return false;
    }
    public final boolean onChangeLayoutPageError(int index) {
        switch (index) {
            case 0 :
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x0000000000000001L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCellPageHeader(int index) {
        switch (index) {
            case 0 :
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x0000000000000002L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutSmallProgress(int index) {
        switch (index) {
            case 0 :
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x0000000000000010L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 lies in the series mask 0xc4, so a new series value re-derives list, shimmer and
     * error visibility.
     */
    public final boolean onChangeSeriesResult(int index) {
        switch (index) {
            case 0 :
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x0000000000000004L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 lies in the session mask 0xe8, so a new session value recomputes progress
     * visibility.
     */
    public final boolean onChangeSessionResult(int index) {
        switch (index) {
            case 0 :
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x0000000000000008L;
                }
                return true;
            }
        }
        return false;
    }
}
