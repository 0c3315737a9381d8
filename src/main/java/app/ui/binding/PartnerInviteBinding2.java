/*
 * Drives the partner invite screen's included status text and progress bindings from the view
 * model's user result and next-up session result. setViewModel, or a change in either LiveData,
 * sets a dirty bit and requests a rebind. executeBindings reads the user result, and reads the
 * next-up result only when the user result isn't loading. It enables the status text only when
 * neither result is loading and shows progress when either is. Both included bindings are
 * contained, and each binding operation is passed on to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;

import bindingsupport.BindingUtils;
import app.resource.Resource;
import app.resource.Status;

import androidx.databinding.ViewDataBinding;

public final class PartnerInviteBinding2 extends PartnerInviteBinding {
    /**
     * Two includes under the root in slot 0: invite_partner_footer_button in slot 3 and
     * layout_small_progress in slot 4.
     */
    public static final IncludedLayouts includedViews;

    /**
     * Only slot 2, the view that is passed to BindingUtils.asHeader, is found by view id.
     */
    public static final SparseIntArray includedViewIds;

    public long dirtyFlags;

    public PartnerInviteBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, includedViews, includedViewIds));
    }

    private PartnerInviteBinding2(View root, Object[] bindings) {
        // The header is null when slot 2 holds no view. Slot 1 is the scroll view whose tag is
        // cleared below.
        super(null, root, (ScrollView) bindings[1],
                (bindings[2] != null) ? BindingUtils.asHeader((View) bindings[2]) : null, (StatusTextBinding2) bindings[3], (VisibilityBindingBase) bindings[4]);
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        if (this.statusText != null) {
            setContainedBinding(this.statusText);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedViews = new IncludedLayouts(5);
        String[] layouts = new String[]{"invite_partner_footer_button", "layout_small_progress"};
        int[] indexes = new int[]{3, 4};
        int[] layoutIds = new int[]{2131558647, 2131558673};
        includedViews.setIncludes(0, layouts, indexes, layoutIds);
        includedViewIds = new SparseIntArray();
        includedViewIds.put(2131362276, 2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseOnboardingViewModel viewModel = this.viewModel;
        // Mask 60 covers four bits: 4 (next-up result), 8 (user result), 16 (view model) and 32
        // (full invalidation). Bits 1 and 2, set by the included bindings, leave this binding's
        // views alone.
        long dirtyFlagsOrBits = dirtyFlags & 60L;
        boolean statusTextEnabled = false;
        boolean userNotLoading;
        boolean userLoading;

        if (dirtyFlagsOrBits != 0L) {
            LiveData viewModelUserResult = null;
            if (viewModel != null) {
                viewModelUserResult = viewModel.userResult();
            }

            // Observes the user result under local field 3; its changes arrive through
            // onFieldChange case 3 and set bit 8.
            this.updateLiveDataRegistration(3, viewModelUserResult);
            Resource viewModelUserResultValue = null;
            if (viewModelUserResult != null) {
                viewModelUserResultValue = (Resource) viewModelUserResult.getValue();
            }

            Status viewModelUserResultStatus = null;
            if (viewModelUserResultValue != null) {
                viewModelUserResultStatus = viewModelUserResultValue.status;
            }

            // A null view model, result or status counts as not loading.
            userNotLoading = viewModelUserResultStatus != Status.LOADING;
            userLoading = viewModelUserResultStatus == Status.LOADING;
            // Bits 0x80/0x40 and 0x200/0x100 record which branch the user result took,
            // so the next-up result is only read when it matters.
            if (dirtyFlagsOrBits != 0L) {
                if (userNotLoading) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 60L) != 0L) {
                if (userLoading) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            userLoading = false;
            userNotLoading = false;
        }

        boolean nextUpNotLoading;
        boolean nextUpLoading;
        // 384 is bits 256 and 128, and both are set only when the user result isn't loading. Only
        // then is the next-up result registered under local field 2 and read.
        if ((dirtyFlags & 384L) != 0L) {
            LiveData viewModelNextUpSessionResult = null;
            if (viewModel != null) {
                viewModelNextUpSessionResult = viewModel.nextUpSessionResult();
            }

            this.updateLiveDataRegistration(2, viewModelNextUpSessionResult);
            Resource viewModelNextUpSessionResultValue = null;
            if (viewModelNextUpSessionResult != null) {
                viewModelNextUpSessionResultValue = (Resource) viewModelNextUpSessionResult.getValue();
            }

            Status viewModelNextUpSessionResultStatus = null;
            if (viewModelNextUpSessionResultValue != null) {
                viewModelNextUpSessionResultStatus = viewModelNextUpSessionResultValue.status;
            }

            // Each next-up flag also needs its branch bit, so a loading user result forces both
            // flags to false.
            nextUpNotLoading = (dirtyFlags & 128L) != 0L && viewModelNextUpSessionResultStatus != Status.LOADING;
            nextUpLoading = (dirtyFlags & 256L) != 0L && viewModelNextUpSessionResultStatus == Status.LOADING;
        } else {
            nextUpNotLoading = false;
            nextUpLoading = false;
        }

        long dirtyFlagsOrBits1 = dirtyFlags & 60L;
        boolean progressVisible;
        if (dirtyFlagsOrBits1 != 0L) {
            if (userNotLoading) {
                statusTextEnabled = nextUpNotLoading;
            }
            // Example: user SUCCESS with next-up LOADING gives the status text disabled and
            // progress visible. Both SUCCESS, or no view model at all, gives the status text
            // enabled and progress hidden.
            progressVisible = userLoading ? true : nextUpLoading;
        } else {
            progressVisible = false;
        }

        // Views are updated only when a bit in mask 60 was dirty, so a change inside an included
        // binding alone does not reset them.
        if (dirtyFlagsOrBits1 != 0L) {
            this.statusText.setEnabled(statusTextEnabled);
            this.progressLayout.setVisible(progressVisible);
        }

        // Runs each included binding's own pending work after this binding has set its state.
        executeBindingsOn(this.statusText);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The progress binding is asked only when the status text has nothing pending.
        return this.statusText.hasPendingBindings() || this.progressLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 32 replaces any pending bits, and both included bindings are invalidated too.
            this.dirtyFlags = 32L;
        }

        this.statusText.invalidateAll();
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                StatusTextBinding2 statusTextBinding = (StatusTextBinding2) object;
                return this.onChangeStatusText(fieldId);
            }
            case 1: {
                VisibilityBindingBase progressBinding = (VisibilityBindingBase) object;
                return this.onChangeProgressLayout(fieldId);
            }
            case 2: {
                LiveData nextUpSessionResult = (LiveData) object;
                return this.onChangeNextUpSessionResult(fieldId);
            }
            case 3: {
                LiveData userResult = (LiveData) object;
                // Only field id 0 counts; bit 8 marks the user result as changed.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                }

                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeStatusText(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    public final boolean onChangeNextUpSessionResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statusText.setLifecycleOwner(lifecycleOwner);
        // Passed on so both included bindings observe with the same lifecycle.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 82 is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        if (82 == variableId) {
            this.setViewModel((OnboardingPartnerInviteViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(OnboardingPartnerInviteViewModel viewModel) {
        // Stored before the dirty bit is set, so the scheduled executeBindings reads this view
        // model. Bit 16 lies inside mask 60.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(82);
        this.requestRebind();
    }
}
