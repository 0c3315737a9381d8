/*
 * Drives a magic-link screen from a MagicLinkViewModel. executeBindings reads the token, result
 * and user LiveData and observes each through updateLiveDataRegistration. From their values it
 * enables or disables the email input and hint, shows progressContainer while no token exists, and
 * toggles the included smallProgress binding. onFieldChange and setViewModel only set bits in
 * dirtyFlags; executeBindings then decides from those bits which outputs to recompute. The
 * included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class MagicLinkBinding2 extends MagicLinkBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes to the token, user, loading-state and result fields,
     * 0x10 marks a new view model and 0x20 a full invalidation. During a pass, executeBindings
     * adds the higher bits 0x40 to 0x800 only to record which branch of each condition was taken.
     */
    public long dirtyFlags;
    /**
     * Visible exactly when the token value is null, including when no view model is set.
     */
    public final LinearLayout progressContainer;

    public MagicLinkBinding2(View view) {
        this(view, mapBindings(null, view, 7, INCLUDES, viewIdMap));
    }

    private MagicLinkBinding2(View view, Object[] views) {
        // Slot 4 holds the included small-progress binding rather than a plain view, as INCLUDES
        // arranges.
        super(view, (TextView) views[3], (AppCompatEditText) views[2], (VisibilityBindingBase) views[4],
                (HeaderLayout) views[6], null);
        // Mapped view without a field of its own is only type-checked
        TextView unboundView = (TextView) views[5];
        this.dirtyFlags = -1L;
        this.emailInput.setTag(null);
        this.hintView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.progressContainer = (LinearLayout) views[1];
        this.progressContainer.setTag(null);
        ViewDataBinding progressBinding = this.smallProgress;
        // Registers the included binding as a child of this one; this is skipped when slot 4 held
        // nothing.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        setRootTag(view);
        // Sets bit 0x20, which lies inside every mask executeBindings tests, so the first pass
        // computes all outputs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MagicLinkViewModel magicLinkViewModel = this.viewModel;
        boolean loadingVisible = true;
        LiveData magicLinkToken;
        String token;
        int resultNotLoading;
        int resultLoading;
        boolean tokenMissing;
        // 0x3b covers the token, user, result, view-model and invalidation bits. The loading-state
        // bit 0x4 on its own recomputes nothing here.
        if ((dirtyFlags & 0x3bL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                if (magicLinkViewModel != null) {
                    magicLinkToken = magicLinkViewModel.getMagicLinkToken();
                } else {
                    magicLinkToken = null;
                }
                // Index 0 must match the branch in onFieldChange that handles the token.
                // tokenMissing is true both when there is no view model and when the token value
                // is null.
                updateLiveDataRegistration(0, magicLinkToken);
                if (magicLinkToken != null) {
                    token = (String) magicLinkToken.getValue();
                } else {
                    token = null;
                }
                tokenMissing = token == null;
            } else {
                tokenMissing = false;
                magicLinkToken = null;
                token = null;
            }
            LiveData magicLinkResult;
            if (magicLinkViewModel != null) {
                magicLinkResult = magicLinkViewModel.magicLinkResult();
            } else {
                magicLinkResult = null;
            }
            updateLiveDataRegistration(3, magicLinkResult);
            Resource result;
            if (magicLinkResult != null) {
                result = (Resource) magicLinkResult.getValue();
            } else {
                result = null;
            }
            Status resultStatus;
            if (result != null) {
                resultStatus = result.status;
            } else {
                resultStatus = null;
            }
            // A null status, from a missing view model or a missing result value, counts as not
            // loading.
            long resultDirty = dirtyFlags & 0x3aL;
            if (resultDirty != 0L) {
                if (resultStatus != Status.LOADING) {
                    resultNotLoading = 1;
                } else {
                    resultNotLoading = 0;
                }
                if (resultDirty != 0L) {
                    if (resultNotLoading != 0) {
                        // 0x800 means the result is not loading and 0x400 means it is; only the
                        // 0x800 branch later allows the input to be enabled.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                resultNotLoading = 0;
            }
            if (resultStatus == Status.LOADING) {
                resultLoading = 1;
            } else {
                resultLoading = 0;
            }
            if ((dirtyFlags & 0x3bL) != 0L) {
                // 0x80 records a loading result and 0x40 a non-loading one; 0x40 gates the
                // user-status check below.
                dirtyFlags |= resultLoading != 0 ? 128L : 64L;
            }
        } else {
            magicLinkToken = null;
            token = null;
            resultLoading = 0;
            resultNotLoading = 0;
            tokenMissing = false;
        }
        boolean inputEnabled;
        int loadingShown;
        // The user LiveData is read only when the result is not loading, so a loading result
        // decides the outputs by itself. Example: a null result status with a user status of
        // LOADING sets 0x800 and 0x40, which gives inputEnabled false and loadingShown 1.
        if ((dirtyFlags & 0x840L) != 0L) {
            LiveData magicLinkUser;
            if (magicLinkViewModel != null) {
                magicLinkUser = magicLinkViewModel.magicLinkUser();
            } else {
                magicLinkUser = null;
            }
            updateLiveDataRegistration(1, magicLinkUser);
            Resource user;
            if (magicLinkUser != null) {
                user = (Resource) magicLinkUser.getValue();
            } else {
                user = null;
            }
            Status userStatus;
            if (user != null) {
                userStatus = user.status;
            } else {
                userStatus = null;
            }
            if ((dirtyFlags & 0x800L) != 0L && userStatus != Status.LOADING) {
                inputEnabled = true;
            } else {
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x40L) != 0L && userStatus == Status.LOADING) {
                loadingShown = 1;
            } else {
                loadingShown = 0;
            }
        } else {
            inputEnabled = false;
            loadingShown = 0;
        }
        // After this step, loadingShown is 1 when the result or the user is loading. 0x200 records
        // that something is loading and 0x100 that nothing is. Example: a result of LOADING skips
        // the user read but still gives loadingShown 1.
        long progressDirty = dirtyFlags & 0x3bL;
        if (progressDirty != 0L) {
            if (resultLoading != 0) {
                loadingShown = 1;
            }
            if (progressDirty != 0L) {
                if (loadingShown != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            loadingShown = 0;
        }
        long inputDirty = dirtyFlags & 0x3aL;
        // The input ends up enabled only when the result is not loading and, from the block above,
        // the user is not loading either.
        if (inputDirty == 0L || resultNotLoading == 0) {
            inputEnabled = false;
        }
        boolean progressVisible;
        boolean tokenPresent;
        // The token is read again only when nothing is loading, because a loading state makes the
        // small progress visible whatever the token holds.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (magicLinkViewModel != null) {
                magicLinkToken = magicLinkViewModel.getMagicLinkToken();
            }
            progressVisible = false;
            updateLiveDataRegistration(0, magicLinkToken);
            if ((magicLinkToken != null ? (String) magicLinkToken.getValue() : token) != null) {
                tokenPresent = true;
            } else {
                tokenPresent = false;
            }
        } else {
            progressVisible = false;
            tokenPresent = false;
        }
        long visibilityDirty = dirtyFlags & 0x3bL;
        if (visibilityDirty != 0L) {
            // Visible while the result or the user is loading, and otherwise exactly when a token
            // value exists. With no view model, both checks are false and the progress is hidden.
            progressVisible = loadingShown == 0 ? tokenPresent : loadingVisible;
        }
        if (inputDirty != 0L) {
            // Focusability follows the enabled state, so a disabled field also cannot take focus.
            this.emailInput.setEnabled(inputEnabled);
            this.emailInput.setFocusable(inputEnabled);
            this.emailInput.setFocusableInTouchMode(inputEnabled);
            this.hintView.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // This container and smallProgress can both be visible at once: with no token and a
            // loading user, both show.
            BindingAdapters.setVisible(this.progressContainer, tokenMissing);
        }
        if (visibilityDirty != 0L) {
            this.smallProgress.setVisible(progressVisible);
        }
        // Runs the included binding's own pending work after its visibility is set. This happens
        // on every pass, even when no bit of this binding was set.
        executeBindingsOn(this.smallProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
        }
        if (pending) {
            return true;
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (this.smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // Invalidating the included binding as well makes one rebind refresh both.
        this.smallProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 3 are the LiveData indices passed to updateLiveDataRegistration, and
        // id 2 is the included loading-state binding. In each case only fieldId 0 marks this
        // binding dirty and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    } else {
                        LiveData magicLinkResult = (LiveData) object;
                        boolean changed = true;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                } else {
                    VisibilityBindingBase loadingState = (VisibilityBindingBase) object;
                    return onChangeLoadingState(fieldId);
                }
            } else {
                LiveData magicLinkUser = (LiveData) object;
                return onChangeMagicLinkUser(fieldId);
            }
        } else {
            MutableLiveData magicLinkToken = (MutableLiveData) object;
            return onChangeMagicLinkToken(fieldId);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        this.smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 82 is the only variable accepted; any other id returns false and changes nothing.
        if (82 == variableId) {
            setViewModel((MagicLinkViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(MagicLinkViewModel magicLinkViewModel) {
        this.viewModel = magicLinkViewModel;
        synchronized (this) {
            // 0x10 lies inside the 0x3b mask, so a new view model re-reads and re-registers the
            // token, result and user LiveData on the next pass.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Sets 0x1, which the 0x31 and 0x3b masks pick up to re-read the token and the progress
     * container's visibility.
     */
    public final boolean onChangeMagicLinkToken(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 lies inside 0x3a and 0x3b, so a user change recomputes the result branch and, when the
     * result is not loading, the input and progress state.
     */
    public final boolean onChangeMagicLinkUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 falls outside every mask that executeBindings tests, so a change here leads to a pass
     * that only runs executeBindingsOn for the included binding.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    static {
        INCLUDES = new IncludedLayouts(7);
        // The include belongs to the root view at index 0, and its binding fills slot 4 of the
        // seven-slot array.
        INCLUDES.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{4}, new int[]{R.layout.layout_small_progress});
        // Only slots 5 and 6 are found by id; the other slots are filled without this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362832, 5);
        viewIdMap.put(2131362230, 6);
    }
}
