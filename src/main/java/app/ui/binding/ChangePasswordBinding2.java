/*
 * Drives a change-password screen from a ChangePasswordViewModel. The view model's user result and
 * change-password result, both LiveData holding a Resource, decide whether an included progress
 * layout is visible and whether a text view is enabled. Setting the view model, a LiveData update
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads both results and pushes two booleans to the views. The change-password
 * result is read and observed only in a pass where the user result is not LOADING, and the
 * included progress binding is invalidated, run and given the lifecycle owner along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class ChangePasswordBinding2 extends ChangePasswordBinding {
    /**
     * Eight binding slots; the small progress layout is included into slot 2, inside the root at
     * slot 0.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    /**
     * Maps view ids to slots 3 to 7 of the array that mapBindings fills, so the constructor can
     * pick those views out by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 the included progress binding changed, 2 the user result changed, 4 the
     * change-password result changed, 8 a new view model, 16 full invalidation. Higher bits appear
     * only in executeBindings's local copy. The -1 start value lasts only until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_small_progress"};
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 3);
        sViewsWithIds.put(2131362832, 4);
        sViewsWithIds.put(2131362113, 5);
        sViewsWithIds.put(2131362407, 6);
        sViewsWithIds.put(2131362230, 7);
    }

    public ChangePasswordBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding2(View root, Object[] bindings) {
        // Slots 5 and 1 are the two text views, slot 2 the included progress binding and slot 7
        // the header; no binding component is passed.
        super(root, (TextView) bindings[5], (TextView) bindings[1], (VisibilityBindingBase) bindings[2], (HeaderLayout) bindings[7], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progress = this.saveButton;
        if (progress != null) {
            // Links the included binding to this one so that its rebind requests are scheduled
            // through this binding.
            setContainedBinding(progress);
        }
        this.errorText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it drops any pending bits and leaves only 16,
            // which lies inside the 0x1e mask, so every value is recomputed.
            this.mDirtyFlags = 16L;
        }
        // The included progress layout keeps its own dirty state, so it is invalidated separately.
        this.saveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Still pending while the included binding has work, even when this binding has no bits of
        // its own.
        return this.saveButton.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included progress binding, 1 the user result and 2 the
        // change-password result. Only fieldId 0 marks a change; any other fieldId returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeSaveButton(fieldId);
            case 1:
                return onChangeViewModelUserResult(fieldId);
            case 2:
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    public final boolean onChangeSaveButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside the 0x1e mask, so this change reaches only executeBindingsOn
                // for the included binding, not the visibility logic.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 82 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (82 != variableId) {
            return false;
        }
        setViewModel((ChangePasswordViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies inside the 0x1e mask, so the next pass re-reads both LiveData values from
            // the new view model.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = this.viewModel;
        // 0x1e covers bits 2, 4, 8 and 16. Bit 4 is included, so a change-password update also
        // re-reads the user result, since the branch bits below depend on it.
        long userDirty = dirtyFlags & 0x1eL;
        boolean value = false;
        boolean isUserLoading;
        boolean isUserNotLoading;
        if (userDirty != 0L) {
            LiveData<?> userResult;
            if (viewModel != null) {
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            // Observes this LiveData at slot 1 so its updates arrive as onFieldChange(1, ...); a
            // null result removes that observation.
            updateLiveDataRegistration(1, userResult);
            Resource userResource;
            if (userResult != null) {
                userResource = (Resource) userResult.getValue();
            } else {
                userResource = null;
            }
            Status userStatus;
            if (userResource != null) {
                userStatus = userResource.status;
            } else {
                userStatus = null;
            }
            Status loading = Status.LOADING;
            // A null view model, LiveData or Resource leaves userStatus null, which counts as not
            // loading.
            isUserLoading = userStatus == loading;
            isUserNotLoading = userStatus != loading;
            if (userDirty != 0L) {
                // 0x40 records that the user result is loading and 0x20 that it is not; 0x20 later
                // gates the change-password loading test.
                if (isUserLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                // A second pair, 0x100 for not loading and 0x80 for loading, gates the
                // change-password not-loading test.
                if (isUserNotLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isUserNotLoading = false;
            isUserLoading = false;
        }
        boolean isChangePasswordLoading;
        boolean isChangePasswordNotLoading;
        // 0x120 is set only when the user result is not LOADING. While it is LOADING, the
        // change-password LiveData is neither read nor registered in this pass.
        if ((dirtyFlags & 0x120L) != 0L) {
            LiveData<?> changePasswordResult;
            if (viewModel != null) {
                changePasswordResult = viewModel.changePasswordResult();
            } else {
                changePasswordResult = null;
            }
            updateLiveDataRegistration(2, changePasswordResult);
            Resource changePasswordResource;
            if (changePasswordResult != null) {
                changePasswordResource = (Resource) changePasswordResult.getValue();
            } else {
                changePasswordResource = null;
            }
            Status changePasswordStatus;
            if (changePasswordResource != null) {
                changePasswordStatus = changePasswordResource.status;
            } else {
                changePasswordStatus = null;
            }
            // Example: user status SUCCESS (0x20 and 0x100 set) and change-password status LOADING
            // give loading true and not-loading false.
            isChangePasswordLoading = (0x20L & dirtyFlags) != 0L && changePasswordStatus == Status.LOADING;
            isChangePasswordNotLoading = (dirtyFlags & 0x100L) != 0L && changePasswordStatus != Status.LOADING;
        } else {
            isChangePasswordLoading = false;
            isChangePasswordNotLoading = false;
        }
        long bindDirty = dirtyFlags & 0x1eL;
        boolean enabled;
        if (bindDirty != 0L) {
            // Visible = user loading OR change-password loading; enabled = user not loading AND
            // change-password not loading. Example: user LOADING gives visible true and enabled
            // false, while both not loading give visible false and enabled true.
            if (isUserLoading) {
                isChangePasswordLoading = true;
            }
            if (isUserNotLoading) {
                value = isChangePasswordNotLoading;
            }
            enabled = value;
            value = isChangePasswordLoading;
        } else {
            enabled = false;
        }
        if (bindDirty != 0L) {
            // saveButton holds the included progress binding, so setVisible shows or hides the
            // progress layout.
            this.saveButton.setVisible(value);
            this.errorText.setEnabled(enabled);
        }
        // Runs the included binding's own pending work on every pass, whatever bits were set here.
        executeBindingsOn(this.saveButton);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.saveButton.setLifecycleOwner(lifecycleOwner);
    }
}
