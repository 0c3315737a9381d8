/*
 * Drives the reset password screen's submit button and progress include from two view-model
 * LiveData values: the reset result and the login result. setViewModel (bit 8), invalidateAll (bit
 * 16) and changes to either LiveData (bits 2 and 4) trigger re-evaluation; changes in the include
 * (bit 1) only rerun the include. executeBindings reads the reset status, reads login only when
 * the reset is not loading, enables the button when neither is loading and shows progress when
 * either is. The include shares this binding's invalidation, pending state and lifecycle owner.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

/**
 * Binds the reset password screen; the submit button and the progressIndicator include follow two loading
 * states.
 */
public final class ResetPasswordBinding2 extends ResetPasswordBinding {
    /**
     * Nine binding slots: the include table and id table assign slots 2 to 8, and slots 0 and 1
     * are found through binding tags.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layoutNames = {"layout_small_progress"};
        // The progressIndicator include goes into slot 2 and becomes the VisibilityBindingBase passed to
        // super.
        sIncludes.setIncludes(0, layoutNames, new int[]{2}, new int[]{R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362230, 3);
        sViewsWithIds.put(2131362832, 4);
        sViewsWithIds.put(2131362413, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362066, 7);
        sViewsWithIds.put(2131362548, 8);
    }

    public ResetPasswordBinding2(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 9, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatEditText) bindings[7], (HeaderLayout) bindings[3],
                (AppCompatEditText) bindings[6], (TextView) bindings[8], (VisibilityBindingBase) bindings[2],
                (TextView) bindings[1]);
        LinearLayout accountInput = (LinearLayout) bindings[5];
        TextView titleText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progressIndicator binding is given this as its parent so its changes mark this binding dirty.
        if (progressIndicator != null) {
            setContainedBinding(progressIndicator);
        }
        submitButton.setTag(null);
        setRootTag(rootView);
        // This runs after the include is attached, so the invalidateAll call also reaches the
        // include.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        // Mask 0x1e is bits 2, 4, 8 and 16; bit 1 from the include is left out, so an include-only
        // change skips this evaluation.
        long resultDirty = dirtyFlags & 0x1eL;
        boolean enabled = false;
        boolean resultNotLoading;
        boolean resultLoading;
        if (resultDirty != 0L) {
            androidx.lifecycle.LiveData resetPasswordResult;
            if (viewModel != null) {
                resetPasswordResult = viewModel.resetPasswordResult();
            } else {
                resetPasswordResult = null;
            }
            // Registers the reset LiveData as local field 1 so later value changes come back
            // through onFieldChange; with no view model null is passed, which drops the earlier
            // registration.
            updateLiveDataRegistration(1, resetPasswordResult);
            Resource resource;
            if (resetPasswordResult != null) {
                resource = (Resource) resetPasswordResult.getValue();
            } else {
                resource = null;
            }
            Status status;
            if (resource != null) {
                status = resource.status;
            } else {
                status = null;
            }
            Status loading = Status.LOADING;
            // A missing view model, LiveData value or resource leaves status null, which counts as
            // not loading.
            resultNotLoading = status != loading;
            resultLoading = status == loading;
            // 0x40 / 0x20: result not loading or loading
            if (resultDirty != 0L) {
                if (resultNotLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x100 / 0x80: result loading or not
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (resultLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            resultLoading = false;
            resultNotLoading = false;
        }
        boolean loginNotLoading;
        boolean loginLoading;
        // 0xc0 is set only when the reset is not loading, since that case sets both 0x40 and 0x80,
        // so login is read and registered only then; while the reset is loading, the slot-2
        // registration is left as it was.
        if ((dirtyFlags & 0xc0L) != 0L) {
            androidx.lifecycle.LiveData userLoggedIn;
            if (viewModel != null) {
                userLoggedIn = viewModel.userLoggedIn();
            } else {
                userLoggedIn = null;
            }
            updateLiveDataRegistration(2, userLoggedIn);
            Resource loginResource;
            if (userLoggedIn != null) {
                loginResource = (Resource) userLoggedIn.getValue();
            } else {
                loginResource = null;
            }
            Status loginStatus;
            if (loginResource != null) {
                loginStatus = loginResource.status;
            } else {
                loginStatus = null;
            }
            // Each login flag also requires the reset to be not loading, through the 0x40 and 0x80
            // bits.
            loginNotLoading = (0x40L & dirtyFlags) != 0L && loginStatus != Status.LOADING;
            loginLoading = (dirtyFlags & 0x80L) != 0L && loginStatus == Status.LOADING;
        } else {
            loginNotLoading = false;
            loginLoading = false;
        }
        long bindDirty = dirtyFlags & 0x1eL;
        boolean buttonEnabled;
        boolean showProgress;
        if (bindDirty != 0L) {
            // Worked cases: reset LOADING disables the button and shows progress without reading
            // login; reset done and login LOADING also disables the button and shows progress;
            // neither loading, including a null view model, enables the button and hides progress.
            if (resultNotLoading) {
                enabled = loginNotLoading;
            }
            buttonEnabled = enabled;
            showProgress = resultLoading ? true : loginLoading;
        } else {
            buttonEnabled = false;
            showProgress = false;
        }
        if (bindDirty != 0L) {
            // Both views are written only when a reset-related bit was dirty, so an include-only
            // change leaves them as they were.
            progressIndicator.setVisible(showProgress);
            submitButton.setEnabled(buttonEnabled);
        }
        // The included progressIndicator binding is run on every pass, even when nothing here is dirty.
        executeBindingsOn(progressIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so either one keeps a rebind due.
        if (progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 falls inside the 0x1e mask, so on its own it reaches every branch of
            // executeBindings.
            mDirtyFlags = 16L;
        }
        // The include is invalidated together with this binding so a full rebind refreshes both.
        progressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progressIndicator include, 1 is the reset result and 2 is login; only
        // fieldId 0, a whole-object change, marks a bit.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.LiveData userLoggedIn = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 4 lies inside 0x1e, so a new login value reruns the button and
                        // progress evaluation.
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            androidx.lifecycle.LiveData resetPasswordResult = (androidx.lifecycle.LiveData) object;
            return onChangeResetPasswordResult(fieldId);
        }
        VisibilityBindingBase progressBinding = (VisibilityBindingBase) object;
        return onChangeProgress(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so LiveData it observes follows the same lifecycle as
        // this binding's.
        progressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 82 is accepted, and it goes through setViewModel so bit 8 is set; other ids
        // return false.
        if (82 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ResetPasswordViewModel viewModel) {
        // The view model is stored outside the lock; the next pass moves both LiveData
        // registrations to the new model's values.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public final boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside 0x1e: returning true makes the framework schedule a pass, but
                // that pass only reruns the include.
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeResetPasswordResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 lies inside 0x1e, so a new reset result re-evaluates both the button and
                // the progress.
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
