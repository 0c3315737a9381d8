/*
 * Drives the partner-pairing screen from two view models and a busy flag. Setters and LiveData
 * change callbacks OR bits into dirtyFlags under the object lock. executeBindings snapshots and
 * clears those bits, then tests masks so that it recomputes only the outputs whose inputs changed.
 * Intermediate booleans are stored as extra bit pairs in the local flags copy, such as 0x40000 for
 * busy and 0x20000 for not busy, so that later steps test a bit instead of recomputing. Two
 * included layouts, a submit footer and a small progress view, are child bindings. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to them.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.cyletix.lasting.views.code.CodeTextView;

import view.utils.BindingAdapters;
import app.resource.ErrorDetail;
import app.resource.Resource;
import app.resource.Status;
import androidx.databinding.ViewDataBinding;

public final class OnboardingPairingBinding extends PairingBindingBase {
    public static final IncludedLayouts includeIdMap;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 are the observed slots 0 to 5, covering canPaste, local field 1,
     * user result, next-up session, onboarding user result and pairing result. Bit 64 is the
     * footer, 128 the onboarding model, 256 the pair model, 512 busy and 1024 a full invalidation.
     */
    public long dirtyFlags;
    public final TextView mboundView2;

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        // localFieldID is the observer slot given to updateRegistration, and each case turns it
        // into one dirty bit.
        switch (localFieldID) {
            case 0: {
                androidx.lifecycle.MutableLiveData canPaste = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeCanPaste(fieldID);
            }
            case 1: {
                VisibilityBindingBase submitFooter = (VisibilityBindingBase) obj;
                return onChangeSubmitFooter(fieldID);
            }
            case 2: {
                LiveData userResult = (LiveData) obj;
                return onChangeUserResult(fieldID);
            }
            case 3: {
                LiveData nextUpSession = (LiveData) obj;
                return onChangeNextUpSession(fieldID);
            }
            case 4: {
                LiveData modelUserResult = (LiveData) obj;
                return onChangeModelUserResult(fieldID);
            }
            case 5: {
                LiveData pairingResult = (LiveData) obj;
                return onChangePairingResult(fieldID);
            }
            case 6: {
                StatusLabelBinding footer = (StatusLabelBinding) obj;
                // Only fieldID 0 sets bit 64; any other fieldID returns false and sets nothing.
                if (fieldID == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    static {
        String[] layouts = {"layout_submit_footer", "layout_small_progress"};
        includeIdMap = new IncludedLayouts(8);
        // Slot 0 (the container) includes two layouts, whose child bindings land in slots 3 and 4.
        // The three plain ids below take slots 5 to 7.
        includeIdMap.setIncludes(0, layouts, new int[]{3, 4}, new int[]{R.layout.layout_submit_footer, R.layout.layout_small_progress});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 5);
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(R.id.paired_code, 7);
    }

    public OnboardingPairingBinding(View root) {
        // Eight slots: 0 container, 1 and 2 text views, 3 and 4 the included bindings, 5 header, 6
        // title, 7 code view.
        this(root, ViewDataBinding.mapBindings(null, root, 8, includeIdMap, viewIdMap));
    }

    // Maps the view tree once so the included bindings are created only once
    private OnboardingPairingBinding(View root, Object[] bindings) {
        super(null, root, (HeaderLayout) bindings[5], (CodeTextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[1], (VisibilityBindingBase) bindings[4], (StatusLabelBinding) bindings[3]);
        // The -1 is replaced by 1024 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        TextView tmp1 = (TextView) bindings[6];
        this.container.setTag(null);
        TextView tmp2 = (TextView) bindings[2];
        this.mboundView2 = tmp2;
        tmp2.setTag(null);
        this.statusText.setTag(null);
        // Marking the included bindings as contained sends a rebind request from either child
        // through this binding.
        if (this.footerVisibility != null) {
            setContainedBinding(this.footerVisibility);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because both children run inside this binding's
        // executeBindings.
        return this.footer.hasPendingBindings() || this.footerVisibility.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1024 is part of every mask below, so every output is recomputed. It is also the
            // only bit that sets the footer title and enabled state.
            this.dirtyFlags = 1024;
        }
        this.footer.invalidateAll();
        this.footerVisibility.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange helper reacts only to fieldID 0, a change of the observed object as a whole,
     * and returns true so that a rebind follows.
     */
    public final boolean onChangeCanPaste(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubmitFooter(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeUserResult(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeNextUpSession(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeModelUserResult(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangePairingResult(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their LiveData observers follow the lifecycle of
        // this screen.
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.footerVisibility.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableID, Object obj) {
        if (42 == variableID) {
            setOnboardingViewModel((OnboardingPairedViewModel) obj);
            return true;
        } else if (82 == variableID) {
            setPairViewModel((PartnerPairViewModel) obj);
            return true;
        } else if (5 != variableID) {
            return false;
        } else {
            // The argument is unboxed for setBusy, so a null obj for id 5 throws
            // NullPointerException.
            setBusy((Boolean) obj);
            return true;
        }
    }

    @Override
    public final void setOnboardingViewModel(OnboardingPairedViewModel onboardingViewModel) {
        this.onboardingViewModel = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setPairViewModel(PartnerPairViewModel pairViewModel) {
        this.pairViewModel = pairViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setBusy(boolean busy) {
        this.isBusy = busy;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseOnboardingViewModel onboardingModel = this.onboardingViewModel;
        PartnerPairViewModel partnerPairViewModel = this.pairViewModel;
        boolean busy = this.isBusy;
        LiveData nextUpResult = null;
        boolean canPaste;
        LiveData userResult;
        Resource userResource;
        Status userStatus;
        boolean userLoading;
        Resource pairingResource;
        boolean pairingError;
        String errorMessage;
        Status pairingStatus;
        LiveData pairingResult;
        // 0x5bd covers every input that feeds the LiveData reads below: canPaste, the three result
        // streams, the next-up session, both view models and full invalidation.
        if ((flags & 0x5bdL) != 0L) {
            if ((flags & 0x501L) != 0L) {
                LiveData canPasteData;
                if (partnerPairViewModel != null) {
                    canPasteData = partnerPairViewModel.getCanPaste();
                } else {
                    canPasteData = null;
                }
                // updateRegistration points observer slot 0 at the current canPaste LiveData, so
                // later value changes arrive as onFieldChange(0, ...).
                updateRegistration(0, canPasteData);
                // safeUnbox turns a missing LiveData or a null value into false.
                canPaste = ViewDataBinding.safeUnbox(canPasteData != null ? (Boolean) canPasteData.getValue() : null);
            } else {
                canPaste = false;
            }
            if ((flags & 0x5bcL) != 0L) {
                userResult = partnerPairViewModel != null ? partnerPairViewModel.userResult() : null;
                updateRegistration(2, userResult);
                userResource = userResult != null ? (Resource) userResult.getValue() : null;
                userStatus = userResource != null ? userResource.status : null;
                userLoading = userStatus == Status.LOADING;
                // Stores the outcome as 0x400000 (loading) or 0x200000 (not loading) for the
                // branches below.
                flags |= userLoading ? 0x400000L : 0x200000L;
            } else {
                userResult = null;
                userResource = null;
                userStatus = null;
                userLoading = false;
            }
            // 0x520 covers the pairing result, the pair model or full invalidation.
            if ((flags & 0x520L) != 0L) {
                pairingResult = partnerPairViewModel != null ? partnerPairViewModel.pairingResult() : null;
                updateRegistration(5, pairingResult);
                pairingResource = pairingResult != null ? (Resource) pairingResult.getValue() : null;
                ErrorDetail error;
                if (pairingResource != null) {
                    pairingStatus = pairingResource.status;
                    error = pairingResource.error;
                } else {
                    error = null;
                    pairingStatus = null;
                }
                // The error line shows error.message and is visible only for Status.ERROR; a null
                // resource gives no message and keeps the line hidden.
                pairingError = pairingStatus == Status.ERROR;
                errorMessage = error != null ? error.message : null;
            } else {
                errorMessage = null;
                pairingStatus = null;
                pairingResult = null;
                pairingResource = null;
                pairingError = false;
            }
        } else {
            errorMessage = null;
            pairingStatus = null;
            userResult = null;
            pairingResult = null;
            pairingResource = null;
            userResource = null;
            userStatus = null;
            pairingError = false;
            canPaste = false;
            userLoading = false;
        }
        if ((flags & 0x7bcL) != 0L) {
            // 0x7bc adds the busy bit 512 to 0x5bc; busy is stored as 0x40000 when true and
            // 0x20000 when false.
            flags |= busy ? 0x40000L : 0x20000L;
        }
        boolean pairingLoading;
        boolean userNotLoading;
        // 0x240000 means busy or user not loading. The first inner branch needs busy and the
        // second needs the user result not to be loading.
        if ((flags & 0x240000L) != 0L) {
            if ((flags & 0x40000L) != 0L) {
                if (partnerPairViewModel != null) {
                    userResult = partnerPairViewModel.userResult();
                }
                updateRegistration(2, userResult);
                if (userResult != null) {
                    userResource = (Resource) userResult.getValue();
                }
                // With no resource this falls back to userStatus, which is null in that case too,
                // so a missing value counts as not loading.
                userNotLoading = (userResource != null ? userResource.status : userStatus) != Status.LOADING;
                flags |= userNotLoading ? 0x10000L : 0x8000L;
            } else {
                userNotLoading = false;
            }
            if ((flags & 0x200000L) != 0L) {
                if (partnerPairViewModel != null) {
                    pairingResult = partnerPairViewModel.pairingResult();
                }
                updateRegistration(5, pairingResult);
                if (pairingResult != null) {
                    pairingResource = (Resource) pairingResult.getValue();
                }
                if (pairingResource != null) {
                    pairingStatus = pairingResource.status;
                }
                // pairingLoading is computed only when the user result is not loading, so a
                // loading user result alone makes anyLoading true without the pairing status being
                // read.
                pairingLoading = pairingStatus == Status.LOADING;
            } else {
                pairingLoading = false;
            }
        } else {
            userNotLoading = false;
            pairingLoading = false;
        }
        boolean anyLoading;
        if ((flags & 0x5bcL) != 0L) {
            anyLoading = userLoading || pairingLoading;
            // A true anyLoading sets 0x4000 and a false one sets 0x2000; only the false case goes
            // on to check the onboarding model's user result.
            flags |= anyLoading ? 0x4000L : 0x2000L;
        } else {
            anyLoading = false;
        }
        Resource modelUserResource;
        LiveData modelUserResult;
        boolean modelUserLoading;
        Status modelUserStatus;
        if ((flags & 0x2000L) != 0L) {
            modelUserResult = onboardingModel != null ? onboardingModel.userResult() : null;
            updateRegistration(4, modelUserResult);
            modelUserResource = modelUserResult != null ? (Resource) modelUserResult.getValue() : null;
            modelUserStatus = modelUserResource != null ? modelUserResource.status : null;
            modelUserLoading = modelUserStatus == Status.LOADING;
            flags |= modelUserLoading ? 0x1000L : 0x800L;
        } else {
            modelUserStatus = null;
            modelUserResource = null;
            modelUserResult = null;
            modelUserLoading = false;
        }
        // becomes true only when busy and neither pairing request is loading
        boolean idle;
        // 0x10000 is set only when busy and the user result is not loading; only then is the
        // pairing status read.
        if ((flags & 0x10000L) != 0L) {
            if (partnerPairViewModel != null) {
                pairingResult = partnerPairViewModel.pairingResult();
            }
            updateRegistration(5, pairingResult);
            if (pairingResult != null) {
                pairingResource = (Resource) pairingResult.getValue();
            }
            idle = (pairingResource != null ? pairingResource.status : pairingStatus) != Status.LOADING;
        } else {
            idle = false;
        }
        // idle survives only if both the busy bit and userNotLoading held. Below, a false busy
        // clears it as well, and the result is stored as 0x100000 (idle) or 0x80000.
        if ((flags & 0x40000L) == 0L || !userNotLoading) {
            idle = false;
        }
        if ((flags & 0x7bcL) != 0L) {
            if (!busy) {
                idle = false;
            }
            flags |= idle ? 0x100000L : 0x80000L;
        } else {
            idle = false;
        }
        Resource nextUpResource;
        boolean progressVisible;
        boolean modelUserNotLoading;
        Status nextUpStatus;
        // 0x100800 means idle, which needs the onboarding user check for the footer, or onboarding
        // user not loading, which needs the next-up status for the progress view.
        if ((flags & 0x100800L) != 0L) {
            if ((flags & 0x800L) != 0L) {
                nextUpResult = onboardingModel != null ? onboardingModel.nextUpSessionResult() : null;
                updateRegistration(3, nextUpResult);
                nextUpResource = nextUpResult != null ? (Resource) nextUpResult.getValue() : null;
                Status status = nextUpResource != null ? nextUpResource.status : null;
                // progressVisible first holds whether the next-up session is loading; the two
                // checks below can raise it to true or reset it to false.
                progressVisible = status == Status.LOADING;
                nextUpStatus = status;
            } else {
                nextUpResult = null;
                nextUpResource = null;
                progressVisible = false;
                nextUpStatus = null;
            }
            if ((flags & 0x100000L) != 0L) {
                // Falls back to modelUserResult when the onboarding model is null, and
                // modelUserResult is then null as well.
                LiveData footerUserResult = onboardingModel != null ? onboardingModel.userResult() : modelUserResult;
                updateRegistration(4, footerUserResult);
                if (footerUserResult != null) {
                    modelUserResource = (Resource) footerUserResult.getValue();
                }
                modelUserNotLoading = (modelUserResource != null ? modelUserResource.status : modelUserStatus) != Status.LOADING;
                flags |= modelUserNotLoading ? 0x1000000L : 0x800000L;
            } else {
                modelUserNotLoading = false;
            }
        } else {
            nextUpStatus = null;
            nextUpResource = null;
            modelUserNotLoading = false;
            progressVisible = false;
        }
        // The progress view shows if the user or pairing result is loading, else if the onboarding
        // user result is loading, else only while the next-up session loads. Example: user SUCCESS
        // and pairing LOADING give anyLoading true. The reset below then sets false, and the next
        // step sets it back to true.
        if ((flags & 0x2000L) != 0L) {
            if (modelUserLoading) {
                progressVisible = true;
            }
        } else {
            progressVisible = false;
        }
        if ((flags & 0x5bcL) != 0L) {
            if (anyLoading) {
                progressVisible = true;
            }
        } else {
            progressVisible = false;
        }
        boolean nextUpNotLoading;
        // Reached only when idle and the onboarding user result is not loading (0x1000000).
        if ((flags & 0x1000000L) != 0L) {
            if (onboardingModel != null) {
                nextUpResult = onboardingModel.nextUpSessionResult();
            }
            updateRegistration(3, nextUpResult);
            if (nextUpResult != null) {
                nextUpResource = (Resource) nextUpResult.getValue();
            }
            nextUpNotLoading = (nextUpResource != null ? nextUpResource.status : nextUpStatus) != Status.LOADING;
        } else {
            nextUpNotLoading = false;
        }
        // The footer shows only when busy and none of the user result, pairing result, onboarding
        // user result or next-up session is loading. Any unmet step gives false.
        boolean footerVisible = (flags & 0x7bcL) != 0L && idle ? ((flags & 0x100000L) == 0L || !modelUserNotLoading ? false : nextUpNotLoading) : false;
        if ((flags & 0x520L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, errorMessage);
            BindingAdapters.setVisibleIf(this.mboundView2, pairingError);
        }
        if ((flags & 0x501L) != 0L) {
            // statusText visibility follows canPaste alone.
            BindingAdapters.setVisibleIf(this.statusText, canPaste);
        }
        if ((flags & 0x5bcL) != 0L) {
            this.footerVisibility.setVisible(progressVisible);
        }
        if ((flags & 0x400L) != 0L) {
            // The title and enabled state are written only on full invalidation (bit 1024), not on
            // every pass.
            this.footer.setTitle(getRoot().getResources().getString(R.string.pairing_code_submit));
            this.footer.setEnabled(true);
        }
        if ((flags & 0x7bcL) != 0L) {
            this.footer.setVisible(footerVisible);
        }
        // The children run last, so they apply the values set on them earlier in this pass.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.footerVisibility);
    }
}
