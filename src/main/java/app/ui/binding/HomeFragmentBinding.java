/*
 * Concrete binding that turns two LiveData flags of the home view model into the visibility of the
 * progress and page-error includes, and hands three banner states to the bindings inside the
 * banner layouts. Each setter sets one dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock, then runs only the branches whose mask matches a set bit. The
 * two includes are contained bindings that are rebound, invalidated and given the lifecycle owner
 * together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cells.CellInfo;
import app.ui.banner.PageState;
import app.workshop.cell.WorkshopTimerCell;

import com.cyletix.lasting.R;
import com.cyletix.lasting.home.components.HomeBannerTimerLayout;
import com.cyletix.lasting.home.components.PremiumBannerLayout;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout;

/**
 * Implementation of the home screen (fragment_home_new). Slots: 0 the root, 1 the swipe-to-refresh
 * layout, 2 the cell list, 3 the event countdown banner, 4 the premium banner, 5 the workshop
 * countdown, 6 the included page-error layout, 7 the included small progress.
 * The view model's loading flag shows the progress and its error flag the page error; the three
 * banner states go to the banners' own bindings (variable 6 of each).
 * Observed fields: 0 viewModel.isLoading, 1 viewModel.shouldShowError, 2 and 3 the included layouts.
 */
public final class HomeFragmentBinding extends HomeScreenBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Eight slots; the two includes are declared on slot 0, the root, at slots 6 and 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_page_error", "layout_small_progress"}, new int[]{6, 7},
                new int[]{R.layout.layout_page_error, R.layout.layout_small_progress});
    }

    // 0x1 isLoading, 0x2 shouldShowError, 0x4 error include, 0x8 progress include, 0x10 viewModel,
    // 0x20 timerState, 0x40 bannerState, 0x80 premiumState, 0x100 full rebind.
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(View view, Object[] bindings) {
        // Slot 6, the page-error include, becomes contentLayout, and slot 7, the progress include,
        // becomes actionButton, as executeBindings' use of them shows.
        super(null, view, (SwitchBinding2) bindings[6], (HomeBannerTimerLayout) bindings[3], (RecyclerView) bindings[2],
                (PremiumBannerLayout) bindings[4], (VisibilityBindingBase) bindings[7], (SwipeRefreshLayout) bindings[1],
                (WorkshopTimerLayout) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.recycler.setTag(null);
        this.bannerTimer.setTag(null);
        this.premiumBanner.setTag(null);
        this.workshopTimer.setTag(null);
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.actionButton);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and it is in every mask, so the next pass
            // re-registers the LiveData, reads both flags and resends all three banner states.
            mDirtyFlags = 0x100L;
        }
        this.contentLayout.invalidateAll();
        this.actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.contentLayout.hasPendingBindings() || this.actionButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 6:
                // Only id 6 is a variable here; the three banner states are reached only through
                // their setters.
                setViewModel((HomeViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setTimerState(@Nullable PageState timerState) {
        // Each setter marks only its own bit, so the next pass forwards only that state. For
        // example, setBannerState sets 0x40, which only the 0x140 mask tests.
        this.timerState = timerState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setBannerState(@Nullable CellInfo bannerState) {
        this.bannerState = bannerState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setPremiumState(@Nullable WorkshopTimerCell premiumState) {
        this.premiumState = premiumState;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
        this.actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // LiveData changes arrive with fieldId 0, and local field n sets bit 1 << n. isLoading
            // (0) sets 0x1 and shouldShowError (1) sets 0x2, and the 0x113 mask tests both.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        boolean loading = false;
        boolean showError = false;
        // 0x113 covers the full rebind, viewModel, isLoading and shouldShowError, so a change to
        // either flag re-reads both.
        if ((dirtyFlags & 0x113L) != 0L) {
            LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
            LiveData<Boolean> shouldShowError = viewModel != null ? viewModel.getShouldShowError() : null;
            // Moves the observers to the current view model's LiveData, or drops them when it is
            // null; values only arrive while a lifecycle owner is set.
            updateLiveDataRegistration(0, isLoading);
            updateLiveDataRegistration(1, shouldShowError);
            // A missing view model, LiveData or value counts as false, which hides the progress
            // and the page error.
            loading = isLoading != null && Boolean.TRUE.equals(isLoading.getValue());
            showError = shouldShowError != null && Boolean.TRUE.equals(shouldShowError.getValue());
            this.actionButton.setVisible(loading);
            this.contentLayout.setChecked(showError);
        }
        // Each state goes to variable 6 of the binding inside its banner layout, paired as the
        // code reads: timerState to bannerTimer, bannerState to premiumBanner, premiumState to
        // workshopTimer. A banner without a binding yet is skipped.
        if ((dirtyFlags & 0x120L) != 0L && this.bannerTimer.mBinding != null) {
            this.bannerTimer.mBinding.setVariable(6, this.timerState);
        }
        if ((dirtyFlags & 0x140L) != 0L && this.premiumBanner.mBinding != null) {
            this.premiumBanner.mBinding.setVariable(6, this.bannerState);
        }
        if ((dirtyFlags & 0x180L) != 0L && this.workshopTimer.mBinding != null) {
            this.workshopTimer.mBinding.setVariable(6, this.premiumState);
        }
        // The includes are executed on every pass, whether or not any bit of this binding was set.
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.actionButton);
    }
}
