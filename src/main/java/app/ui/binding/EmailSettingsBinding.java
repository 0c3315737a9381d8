/*
 * Drives the email settings screen's progress indicator and footer from the view model's two
 * LiveData results. Setting the view model, or a change in either LiveData, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings reads the user result, and reads the
 * user-update result only when the user result isn't loading. It shows progress if either result
 * is loading and enables the footer only when neither is. The included progress binding is
 * contained, and invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel;

import app.resource.Resource;
import app.resource.Status;

import androidx.databinding.ViewDataBinding;

public final class EmailSettingsBinding extends EmailSettingsBindingBase {
    /**
     * Declares one included layout, layout_small_progress, as slot 2 under the root view in slot
     * 0.
     */
    public static final IncludedLayouts includedViews;

    /**
     * Views found by view id rather than by binding tag fill slots 3 to 7.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public EmailSettingsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedViews, viewIds));
    }

    private EmailSettingsBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatEditText) bindings[6], (HeaderLayout) bindings[7], (VisibilityBindingBase) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout emailContainer = (LinearLayout) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[3];
        TextView titleView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedViews = new IncludedLayouts(8);
        String[] layouts = new String[]{"layout_small_progress"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{2131558673};
        includedViews.setIncludes(0, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(2131362651, 3);
        viewIds.put(2131362832, 4);
        viewIds.put(2131362151, 5);
        viewIds.put(2131362152, 6);
        viewIds.put(2131362230, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmailViewModel viewModel = this.viewModel;
        // Mask 30 covers four bits: 2 (user result), 4 (update result), 8 (view model) and 16
        // (full invalidation). Bit 1 on its own, a change in the progress binding, updates none of
        // this binding's views.
        long dirtyFlagsOrBits = dirtyFlags & 30L;
        boolean userLoading;
        boolean userNotLoading;
        if (dirtyFlagsOrBits != 0L) {
            LiveData viewModelUserResult = null;
            if (viewModel != null) {
                viewModelUserResult = viewModel.userResult();
            }

            // Observes the user result under local field 1, so its changes reach onFieldChange
            // case 1 and set bit 2; passing null clears the slot.
            this.updateLiveDataRegistration(1, viewModelUserResult);
            Resource viewModelUserResultValue = null;
            if (viewModelUserResult != null) {
                viewModelUserResultValue = (Resource) viewModelUserResult.getValue();
            }

            Status viewModelUserResultStatus = null;
            if (viewModelUserResultValue != null) {
                viewModelUserResultStatus = viewModelUserResultValue.status;
            }

            // A null view model, result or status counts as not loading. With no view model, the
            // footer therefore ends up enabled and progress hidden.
            userLoading = viewModelUserResultStatus == Status.LOADING;
            userNotLoading = viewModelUserResultStatus != Status.LOADING;
            // Bits 0x100/0x80 and 0x40/0x20 record which branch the user result took,
            // so the update result is only read when it matters.
            if (dirtyFlagsOrBits != 0L) {
                if (userLoading) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if ((dirtyFlags & 30L) != 0L) {
                if (userNotLoading) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            userNotLoading = false;
            userLoading = false;
        }

        boolean updateNotLoading;
        boolean updateLoading;
        // 192 is bits 128 and 64, and both are set only when the user result isn't loading.
        // Otherwise the update result is neither read nor re-registered, and both update flags
        // stay false.
        if ((dirtyFlags & 192L) != 0L) {
            LiveData viewModelUserUpdateResult = null;
            if (viewModel != null) {
                viewModelUserUpdateResult = viewModel.userUpdateResult();
            }

            this.updateLiveDataRegistration(2, viewModelUserUpdateResult);
            Resource viewModelUserUpdateResultValue = null;
            if (viewModelUserUpdateResult != null) {
                viewModelUserUpdateResultValue = (Resource) viewModelUserUpdateResult.getValue();
            }

            Status viewModelUserUpdateResultStatus = null;
            if (viewModelUserUpdateResultValue != null) {
                viewModelUserUpdateResultStatus = viewModelUserUpdateResultValue.status;
            }

            // Each update flag also needs its branch bit, so a loading user result forces both
            // flags to false.
            updateNotLoading = (dirtyFlags & 64L) != 0L && viewModelUserUpdateResultStatus != Status.LOADING;
            updateLoading = (dirtyFlags & 128L) != 0L && viewModelUserUpdateResultStatus == Status.LOADING;
        } else {
            updateNotLoading = false;
            updateLoading = false;
        }

        long dirtyFlagsOrBits1 = dirtyFlags & 30L;
        boolean footerEnabled = false;
        boolean progressVisible = false;
        if (dirtyFlagsOrBits1 != 0L) {
            if (userNotLoading) {
                footerEnabled = updateNotLoading;
            }
            // Example: user SUCCESS with update LOADING gives footerEnabled false and
            // progressVisible true. User LOADING gives progress visible and the footer disabled,
            // whatever the update result is.
            progressVisible = userLoading ? true : updateLoading;
        }

        if (dirtyFlagsOrBits1 != 0L) {
            this.progressLayout.setVisible(progressVisible);
            this.footerText.setEnabled(footerEnabled);
        }

        // Runs the included binding's own pending work after this binding has set its visibility.
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or the included progress binding still has work.
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 16 replaces any pending bits; the included binding is invalidated as well.
            this.dirtyFlags = 16L;
        }

        this.progressLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                VisibilityBindingBase progressBinding = (VisibilityBindingBase) object;
                return this.onChangeProgressLayout(fieldId);
            }
            case 1: {
                LiveData userResult = (LiveData) object;
                return this.onChangeUserResult(fieldId);
            }
            case 2: {
                LiveData userUpdateResult = (LiveData) object;
                // Only field id 0 counts. Bit 4 lies inside mask 30, so executeBindings recomputes
                // the views.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 82 is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        if (82 == variableId) {
            this.setEmailViewModel((EmailViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setEmailViewModel(EmailViewModel viewModel) {
        // Stored before the dirty bit is set, so the scheduled executeBindings reads this view
        // model. Bit 8 lies inside mask 30.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(82);
        this.requestRebind();
    }
}
