/*
 * Binds the onboarding web-welcome screen: the included next button is enabled and the included
 * small progress is shown according to the status of three LiveData Resource results on the view
 * model, checked in a fixed chain of user result, next-up session result, then welteRioResult.
 * setViewModel, LiveData changes and child changes set low dirty bits under the lock.
 * executeBindings takes those bits, adds higher bits that live only inside the pass to record
 * which branch of the chain was taken, and reads a later result only when the earlier ones leave
 * the outcome open. Children are contained bindings that share the invalidation, the lifecycle
 * owner and every bindings pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class OnboardingWebWelcomeBinding2 extends OnboardingWebWelcomeBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 session result, 2 next-button child, 4 welteRioResult, 8 progress child, 16 user
     * result, 32 new view model, 64 full invalidation; higher bits are only ever set on the local
     * copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_next_button_no_shadow", "layout_small_progress"}, new int[]{1, 2}, new int[]{R.layout.layout_next_button_no_shadow, R.layout.layout_small_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362803, 3);
    }

    public OnboardingWebWelcomeBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, includes, viewsWithIds));
    }

    private OnboardingWebWelcomeBinding2(View root, Object[] bindings) {
        super(null, root, (TextButtonBinding) bindings[1], (VisibilityBindingBase) bindings[2]);
        TextView titleView = (TextView) bindings[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerBinding = this.nextButton;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding footerBinding = this.smallProgress;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseOnboardingViewModel baseOnboardingViewModel = this.viewModel;
        // 117 is 1+4+16+32+64, which is every change that can alter a result status, leaving out
        // the child-only bits 2 and 8.
        long userDirty = dirty & 117L;
        boolean isEnabled = false;
        boolean userLoading;
        boolean userNotLoading;
        if (userDirty != 0L) {
            LiveData userResult = baseOnboardingViewModel != null ? baseOnboardingViewModel.userResult() : null;
            // Registering at slot 4 means a later change to this LiveData arrives through
            // onFieldChange case 4 as bit 16.
            updateRegistration(4, userResult);
            Resource resource = userResult != null ? (Resource) userResult.getValue() : null;
            Status resourceStatus = resource != null ? resource.status : null;
            Status loadingStatus = Status.LOADING;
            // A null view model, LiveData, value or status counts as not loading.
            userLoading = resourceStatus == loadingStatus;
            userNotLoading = resourceStatus != loadingStatus;
            if (userDirty != 0L) {
                // Bit 16384 means the user result is loading and 8192 that it is not; the pair
                // 256/128 repeats the same choice for the ready branch.
                dirty |= userLoading ? 16384L : 8192L;
            }
            if ((dirty & 117L) != 0L) {
                dirty |= userNotLoading ? 256L : 128L;
            }
        } else {
            userNotLoading = false;
            userLoading = false;
        }
        boolean sessionReady;
        boolean sessionLoading;
        // 8448 is 8192+256, so the session result is read and registered only when the user result
        // is not loading; while the user result is loading, the session LiveData is neither read
        // nor re-registered in this pass.
        if ((dirty & 8448L) != 0L) {
            LiveData sessionResult = baseOnboardingViewModel != null ? baseOnboardingViewModel.nextUpSessionResult() : null;
            updateRegistration(0, sessionResult);
            Resource resource2 = sessionResult != null ? (Resource) sessionResult.getValue() : null;
            Status resourceStatus2 = resource2 != null ? resource2.status : null;
            sessionReady = (dirty & 256L) != 0L && resourceStatus2 != Status.LOADING;
            sessionLoading = (dirty & 8192L) != 0L && resourceStatus2 == Status.LOADING;
        } else {
            sessionLoading = false;
            sessionReady = false;
        }
        long combinedDirty = dirty & 117L;
        if (combinedDirty != 0L) {
            // Folds the user status in: sessionReady becomes true only when both user and session
            // are not loading, and sessionLoading becomes true when either one is loading.
            if (!userNotLoading) {
                sessionReady = false;
            }
            if (userLoading) {
                sessionLoading = true;
            }
            if (combinedDirty != 0L) {
                // 1024/512 record sessionReady and 4096/2048 record sessionLoading, and these bits
                // decide whether the third result is needed.
                dirty |= sessionReady ? 1024L : 512L;
            }
            if ((dirty & 117L) != 0L) {
                dirty |= sessionLoading ? 4096L : 2048L;
            }
        } else {
            sessionLoading = false;
            sessionReady = false;
        }
        boolean seriesReady;
        boolean seriesLoading;
        // 3072 is 1024+2048, so welteRioResult is read only when neither of the first two is
        // loading, because otherwise the button stays off and the progress stays on regardless.
        // Example: user not loading and session loading give bits 512 and 4096, so this block is
        // skipped.
        if ((dirty & 3072L) != 0L) {
            LiveData seriesResult = baseOnboardingViewModel != null ? baseOnboardingViewModel.welteRioResult() : null;
            updateRegistration(2, seriesResult);
            Resource resource3 = seriesResult != null ? (Resource) seriesResult.getValue() : null;
            Status resourceStatus3 = resource3 != null ? resource3.status : null;
            seriesReady = (dirty & 1024L) != 0L && resourceStatus3 != Status.LOADING;
            seriesLoading = (dirty & 2048L) != 0L && resourceStatus3 == Status.LOADING;
        } else {
            seriesReady = false;
            seriesLoading = false;
        }
        // The next button is enabled once no result is loading; the progress shows while any is.
        long bindDirty = dirty & 117L;
        boolean isVisible;
        if (bindDirty != 0L) {
            // Example: with only welteRioResult loading, sessionReady is true, seriesReady false
            // and seriesLoading true, so the button is disabled and the progress shown.
            if (sessionReady) {
                isEnabled = seriesReady;
            }
            isVisible = sessionLoading ? true : seriesLoading;
        } else {
            isVisible = false;
        }
        if (bindDirty != 0L) {
            this.nextButton.setEnabled(isEnabled);
            this.smallProgress.setVisible(isVisible);
        }
        // Children bind on every pass, so a child-only change (bit 2 or 8) is handled here without
        // touching the button state.
        executeBindingsOn(this.nextButton);
        executeBindingsOn(this.smallProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.nextButton.hasPendingBindings()) {
            return true;
        }
        if (this.smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 falls inside mask 117, so a full invalidation re-reads all three results on the
            // next pass.
            this.dirtyFlags = 64;
        }
        this.nextButton.invalidateAll();
        this.smallProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots 0, 2 and 4 are the session, welteRioResult and user LiveData, and slots 1
        // and 3 are the children; only field id 0 counts as a change, and each slot sets its own
        // dirty bit.
        switch (localFieldId) {
            case 0:
                LiveData sessionResult = (LiveData) object;
                return onChangeNextUpSessionResult(fieldId);
            case 1:
                TextButtonBinding nextButtonBinding = (TextButtonBinding) object;
                return onChangeNextButton(fieldId);
            case 2:
                LiveData seriesResult = (LiveData) object;
                return onChangeWelteRioResult(fieldId);
            case 3:
                VisibilityBindingBase progressBinding = (VisibilityBindingBase) object;
                return onChangeSmallProgress(fieldId);
            case 4:
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
        this.smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 82 is accepted; the cast fails for a non-null value that is not an
        // OnboardingWebWelcomeViewModel.
        if (82 != variableId) {
            return false;
        }
        setViewModel((OnboardingWebWelcomeViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(OnboardingWebWelcomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 lies inside mask 117, so a new view model re-reads every result and
            // re-registers each LiveData the chain reaches.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public final boolean onChangeNextButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNextUpSessionResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWelteRioResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
