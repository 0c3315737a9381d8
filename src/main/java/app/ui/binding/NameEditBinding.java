/*
 * Binds a NameViewModel to a name-editing screen. A partner-update flag picks the first-name hint
 * and decides whether the last-name input shows. Two LiveData Resource results, user and user
 * update, decide whether an included progress layout is visible and whether a text view is
 * enabled. Changes arrive as bits in mDirtyFlags through setViewModel, the LiveData observers or
 * invalidateAll; executeBindings takes and clears them, reads the view model and writes the views.
 * The user-update result is read and observed only in a pass where the user result is not LOADING.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class NameEditBinding extends EditNameBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 the progress binding changed, 2 the user result, 4 the user-update result, 8 a new
     * view model, 16 full invalidation. The -1 start value lasts only until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine slots; the small progress layout is included into slot 4 of the root at slot 0, and
        // view ids map to slots 5 to 8.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] { "layout_small_progress" }, new int[] { 4 }, new int[] { R.layout.layout_small_progress });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362651, 5);
        sViewsWithIds.put(2131362832, 6);
        sViewsWithIds.put(2131362413, 7);
        sViewsWithIds.put(2131362230, 8);
    }

    public NameEditBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private NameEditBinding(View root, Object[] bindings) {
        // Slots 2 and 1 are the two inputs, 4 the included progress binding, 3 the text view and 8
        // the header.
        super(null, root, (HeaderLayout) bindings[8], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1], (VisibilityBindingBase) bindings[4], (TextView) bindings[3]);
        this.lastNameInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstNameInput.setTag(null);
        ViewDataBinding progress = this.saveButton;
        if (progress != null) {
            // Links the included binding so that its rebinds are scheduled through this binding.
            setContainedBinding(progress);
        }
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment drops other pending bits. 16 lies in both the 0x1e and 0x18 masks, so
            // the hint, the last-name visibility and the progress state are all recomputed.
            this.mDirtyFlags = 16L;
        }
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
        // Still pending while the included binding has work of its own.
        return this.saveButton.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding, 1 the user result and 2 the user-update result; only
        // fieldId 0 counts as a change.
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
                // Bit 1 lies outside every mask in executeBindings, so this change reaches only
                // executeBindingsOn for the included binding.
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
        // Only variable id 82 is taken; other ids return false.
        if (82 != variableId) {
            return false;
        }
        setViewModel((NameViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(NameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in both 0x18 and 0x1e, so the next pass re-reads the partner flag and
            // both results.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NameViewModel viewModel = this.viewModel;
        boolean fallback = false;
        boolean showSecondName;
        String hint;
        boolean isUserLoading;
        boolean isUserNotLoading;
        if ((dirtyFlags & 0x1eL) != 0L) {
            // getPartnerUpdate is a plain getter, so it is re-read only on a new view model or
            // full invalidation (0x18), not on LiveData updates. A null view model counts as
            // false.
            long partnerDirty = dirtyFlags & 0x18L;
            if (partnerDirty != 0L) {
                boolean partnerUpdate;
                if (viewModel != null) {
                    partnerUpdate = viewModel.getPartnerUpdate();
                } else {
                    partnerUpdate = false;
                }
                if (partnerDirty != 0L) {
                    dirtyFlags |= partnerUpdate ? 256L : 128L;
                }
                showSecondName = !partnerUpdate;
                // Example: partnerUpdate true gives the partner hint and hides the last-name
                // input; false gives the first-name hint and shows it.
                hint = this.firstNameInput.getResources().getString(partnerUpdate ? R.string.name_hint_partner : R.string.name_hint_first);
            } else {
                hint = null;
                showSecondName = false;
            }
            LiveData<?> userResult;
            if (viewModel != null) {
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            // Observes the user result at slot 1 so its updates arrive as onFieldChange(1, ...); a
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
            isUserLoading = userStatus == loading;
            // A null view model, LiveData or Resource counts as not loading.
            isUserNotLoading = userStatus != loading;
            if ((dirtyFlags & 0x1eL) != 0L) {
                // 0x400 records that the user result is loading and 0x200 that it is not; below,
                // 0x40 records not loading and 0x20 loading. 0x200 gates the update-loading test
                // and 0x40 the update-not-loading test.
                if (isUserLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (isUserNotLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            hint = null;
            showSecondName = false;
            isUserNotLoading = false;
            isUserLoading = false;
        }
        boolean isUserUpdateNotLoading;
        boolean isUserUpdateLoading;
        // 0x240 is set only when the user result is not LOADING; otherwise the update result is
        // neither read nor registered in this pass.
        if ((dirtyFlags & 0x240L) != 0L) {
            LiveData<?> userUpdateResult;
            if (viewModel != null) {
                userUpdateResult = viewModel.userUpdateResult();
            } else {
                userUpdateResult = null;
            }
            updateLiveDataRegistration(2, userUpdateResult);
            Resource userUpdateResource;
            if (userUpdateResult != null) {
                userUpdateResource = (Resource) userUpdateResult.getValue();
            } else {
                userUpdateResource = null;
            }
            Status userUpdateStatus;
            if (userUpdateResource != null) {
                userUpdateStatus = userUpdateResource.status;
            } else {
                userUpdateStatus = null;
            }
            isUserUpdateNotLoading = (0x40L & dirtyFlags) != 0L && userUpdateStatus != Status.LOADING;
            isUserUpdateLoading = (dirtyFlags & 0x200L) != 0L && userUpdateStatus == Status.LOADING;
        } else {
            isUserUpdateLoading = false;
            isUserUpdateNotLoading = false;
        }
        long bindDirty = 0x1eL & dirtyFlags;
        boolean progressVisible;
        boolean enabled;
        if (bindDirty != 0L) {
            // Progress shows if the user result or the update is loading; the text view is enabled
            // only when neither is. Example: user SUCCESS with update LOADING gives visible true
            // and enabled false, and user LOADING gives the same without reading the update.
            progressVisible = isUserLoading ? true : isUserUpdateLoading;
            enabled = isUserNotLoading ? isUserUpdateNotLoading : fallback;
        } else {
            enabled = false;
            progressVisible = false;
        }
        // The hint and the last-name visibility change only with the view model or full
        // invalidation, not with LiveData updates.
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.setVisible(this.lastNameInput, showSecondName);
            this.firstNameInput.setHint(hint);
        }
        if (bindDirty != 0L) {
            this.saveButton.setVisible(progressVisible);
            this.errorText.setEnabled(enabled);
        }
        // Runs the included binding's pending work on every pass.
        executeBindingsOn(this.saveButton);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its observers share this screen's
        // lifecycle.
        this.saveButton.setLifecycleOwner(lifecycleOwner);
    }
}
