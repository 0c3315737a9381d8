/*
 * Binds an onboarding partner-invite screen made of a scroll view and two included layouts,
 * invite_partner_web_footer_button and layout_small_progress, whose bindings sit in includedFooter
 * and includedHeader. The view model's user result and next-up session result, both LiveData
 * observed through registrations 3 and 2, decide a flag pushed to includedFooter and a loading
 * visibility pushed to includedHeader. setViewModel sets bit 16, invalidateAll sets bit 32 and
 * invalidates both included bindings, and LiveData changes set bits 8 and 4 through onFieldChange.
 * Each pass then runs the included bindings, and lifecycle owner and pending checks are forwarded
 * to both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;

import androidx.databinding.ViewDataBinding;
import bindingsupport.BindingUtils;
import app.resource.Resource;
import app.resource.Status;

public final class OnboardingPartnerInviteBinding extends PartnerInviteBinding3 {
    /**
     * Five slots are mapped; setIncludes places the two included layouts inside the view at slot 0
     * and gives them slots 3 and 4.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray sparseIntArray;
    public long dirtyFlags = -1;

    static {
        String[] xmlLayoutNames = new String[]{"invite_partner_web_footer_button", "layout_small_progress"};
        includedLayouts.setIncludes(0, xmlLayoutNames, new int[]{3, 4}, new int[]{R.layout.invite_partner_web_footer_button, R.layout.layout_small_progress});
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.onboardingInvite, 2);
    }

    public OnboardingPartnerInviteBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, includedLayouts, sparseIntArray));
    }

    // The views are mapped once, before the superclass is set up
    private OnboardingPartnerInviteBinding(View root, Object[] bindings) {
        // Slot 1 is the ScrollView, the view at slot 2 is bound through BindingUtils when present,
        // and slots 3 and 4 are the included layouts' bindings.
        super(null, root, (ScrollView) bindings[1], bindings[2] != null ? BindingUtils.bind((View) bindings[2]) : null, (TwoTextBinding2) bindings[3], (VisibilityBindingBase) bindings[4]);
        scrollView.setTag(null);
        ViewDataBinding footerBinding = includedFooter;
        if (footerBinding != null) setContainedBinding(footerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerBinding = includedHeader;
        if (headerBinding != null) setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean userLoading;
        boolean userLoaded;
        boolean nextUpLoading;
        boolean nextUpLoaded;
        boolean z = false;
        boolean loading;
        long bindingFlags;
        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseOnboardingViewModel viewModel = this.viewModel;
        // Mask 60 covers bits 4, 8, 16 and 32, so a change to either LiveData, a new view model or
        // invalidateAll recomputes the outcome.
        if ((bindingFlags & 60) != 0) {
            LiveData userResult = viewModel != null ? viewModel.userResult() : null;
            updateLiveDataRegistration(3, userResult);
            Resource userData = userResult != null ? (Resource) userResult.getValue() : null;
            Status userStatus = userData != null ? userData.status : null;

            // Exactly one of these is true, and a null result or status counts as not loading; the
            // bits set below record which, with 128 and 256 for a user result that is not loading
            // and 64 and 512 for one that is.
            userLoaded = userStatus != Status.LOADING;
            userLoading = userStatus == Status.LOADING;

            if ((bindingFlags & 60) != 0) {
                if (userLoaded) {
                    bindingFlags = bindingFlags | 128;
                } else {
                    bindingFlags |= 64;
                }
            }
            if ((bindingFlags & 60) != 0) {
                if (userLoading) {
                    bindingFlags = bindingFlags | 512;
                } else {
                    bindingFlags |= 256;
                }
            }
        } else {
            userLoaded = false;
            userLoading = false;
        }
        // The next-up session is only consulted when the user result leaves the outcome open
        if ((bindingFlags & 384) != 0) {
            LiveData nextUpResult = viewModel != null ? viewModel.nextUpSessionResult() : null;
            updateLiveDataRegistration(2, nextUpResult);
            Resource nextUpData = nextUpResult != null ? (Resource) nextUpResult.getValue() : null;
            Status nextUpStatus = nextUpData != null ? nextUpData.status : null;

            // Mask 384 is 128 plus 256, so this runs only when the user result is not loading;
            // with a user result that is not loading and a next-up result that is LOADING,
            // nextUpLoaded is false and nextUpLoading is true.
            nextUpLoaded = (bindingFlags & 128) != 0 && nextUpStatus != Status.LOADING;
            nextUpLoading = (bindingFlags & 256) != 0 && nextUpStatus == Status.LOADING;
        } else {
            nextUpLoaded = false;
            nextUpLoading = false;
        }
        // The footer flag is true only when neither result is loading, and loading is true when
        // either is; a LOADING user result gives flag false and loading true without reading the
        // next-up result.
        if ((bindingFlags & 60) != 0) {
            if (userLoaded) {
                z = nextUpLoaded;
            }
            loading = userLoading ? true : nextUpLoading;
        } else {
            loading = false;
        }
        if ((bindingFlags & 60) != 0) {
            includedFooter.setFlag(z);
            includedHeader.setVisible(loading);
        }
        // The included bindings run on every pass, even when this binding's own bits were clear.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int dirtyField, Object observedTarget, int logicalFlags) {
        switch (dirtyField) {
            case 0:
                return onFirstFieldChanged(logicalFlags);
            case 1:
                return onSecondFieldChanged(logicalFlags);
            case 2:
                return onThirdFieldChanged(logicalFlags);
            case 3:
                // Only id 0 marks bit 8; any other id returns false and leaves the flags
                // unchanged.
                if (logicalFlags != 0) return false;
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same lifecycle owner as this binding.
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Id 82 matches the id passed to notifyPropertyChanged in setViewModel.
        if (82 != variableId) {
            return false;
        }
        setViewModel((OnboardingPartnerInviteViewModel) variableValue);
        return true;
    }

    @Override
    public void setViewModel(OnboardingPartnerInviteViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 16 falls within mask 60, so the next pass re-reads both LiveData results from
            // the new view model.
            dirtyFlags = dirtyFlags | 16;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public boolean onFirstFieldChanged(int logicalField) {
        // Registration 0 maps to bit 1, which no mask in executeBindings tests.
        if (logicalField != 0) return false;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
            return true;
        }
    }

    public boolean onSecondFieldChanged(int logicalField) {
        if (logicalField != 0) return false;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2;
            return true;
        }
    }

    public boolean onThirdFieldChanged(int logicalField) {
        if (logicalField != 0) return false;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 4;
            return true;
        }
    }
}
