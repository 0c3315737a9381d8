/*
 * Binds CreateAccountViewModel's two LiveData results to the form. While account creation or the
 * welteRio request is loading, the included small-progress layout is shown and createSeriesText is
 * disabled. Setters and LiveData callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later swaps the flags for zero under the lock and updates only what those bits
 * cover. The included progress binding is registered as contained, shares the lifecycle owner, and
 * is invalidated and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel;

import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class CreateAccountBinding extends AbstractCreateAccountBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 means welteRioResult changed, 2 the progress layout changed, 4 createAccountResult
     * changed, 8 a view model was set and 16 a full invalidation. Bits 32, 64, 128 and 256 are set
     * only on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    public CreateAccountBinding(View view) {
        // mapBindings fills nine slots. Slot 0 is the root, slot 1 createSeriesText and slot 2 the
        // included progress layout, all found by tag; slots 3 to 8 are found by the ids in
        // viewsWithIds.
        this(view, mapBindings(null, view, 9, includes, viewsWithIds));
    }

    // Receives the views mapped from the layout so they can be passed to the super constructor
    private CreateAccountBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (AppCompatEditText) bindings[4], (HeaderLayout) bindings[8], (AppCompatEditText) bindings[5], (TextView) bindings[6], (VisibilityBindingBase) bindings[2], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        // Clears the binding tags that let mapBindings find these views.
        this.createSeriesText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.progressLayout;
        if (included != null) {
            // Makes the included progress binding a contained binding, so its rebind requests go
            // through this binding.
            setContainedBinding(included);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int creatingAccount;
        int notCreatingAccount;
        boolean seriesIdle;
        boolean seriesLoading;
        boolean progressVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateAccountViewModel createAccountViewModel = this.viewModel;
        // Mask 29 covers bits 1, 4, 8 and 16, so a change of either result, a new view model or a
        // full invalidation recomputes both outputs.
        long viewModelFlags = flags & 29;
        boolean buttonEnabled = false;
        if (viewModelFlags != 0) {
            LiveData createAccountResult = createAccountViewModel != null ? createAccountViewModel.createAccountResult() : null;
            updateLiveDataRegistration(2, createAccountResult);
            Resource resource = createAccountResult != null ? (Resource) createAccountResult.getValue() : null;
            Status resourceStatus = resource != null ? resource.status : null;
            Status loadingStatus = Status.LOADING;
            // A null view model, LiveData, value or status counts as not loading.
            creatingAccount = resourceStatus == loadingStatus ? 1 : 0;
            notCreatingAccount = resourceStatus != loadingStatus ? 1 : 0;
            if (viewModelFlags != 0) {
                // The pairs 64/32 and 128/256 record whether account creation is loading. Bits 32
                // and 256 (mask 288) are set only when it is not loading, so welteRioResult is
                // read and registered only then.
                flags |= creatingAccount != 0 ? 64L : 32L;
            }
            if ((flags & 29) != 0) {
                flags |= notCreatingAccount != 0 ? 256L : 128L;
            }
        } else {
            notCreatingAccount = 0;
            creatingAccount = 0;
        }
        if ((flags & 288) != 0) {
            LiveData welteRioResult = createAccountViewModel != null ? createAccountViewModel.welteRioResult() : null;
            updateLiveDataRegistration(0, welteRioResult);
            Resource resource = welteRioResult != null ? (Resource) welteRioResult.getValue() : null;
            Status resourceStatus = resource != null ? resource.status : null;
            // Example: creation succeeded and welteRioResult is LOADING, which gives seriesIdle
            // false and seriesLoading true, so the progress shows and the button stays disabled.
            // When neither result is loading, the button is enabled and the progress is hidden.
            seriesIdle = (flags & 256) != 0 && resourceStatus != Status.LOADING;
            seriesLoading = (flags & 32) != 0 && resourceStatus == Status.LOADING;
        } else {
            seriesIdle = false;
            seriesLoading = false;
        }
        long bindFlags = flags & 29;
        if (bindFlags != 0) {
            // While an account is being created, the progress shows whatever welteRioResult says,
            // and buttonEnabled stays false.
            progressVisible = creatingAccount != 0 ? true : seriesLoading;
            if (notCreatingAccount != 0) {
                buttonEnabled = seriesIdle;
            }
        } else {
            progressVisible = false;
        }
        if (bindFlags != 0) {
            this.createSeriesText.setEnabled(buttonEnabled);
            this.progressLayout.setVisible(progressVisible);
        }
        // Runs any pending bindings of the included progress layout after this binding's own.
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included progress layout has some.
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in mask 29, so the next executeBindings recomputes everything.
            this.dirtyFlags = 16;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // Only field id 0, which LiveData changes report, marks createAccountResult dirty;
                // other ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            return onChangeProgressLayout(fieldId);
        }
        return onChangeViewModelWelteRioResult(fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData with the same owner.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 82 is handled, and it goes to setViewModel. obj is cast to
        // CreateAccountViewModel; any other id returns false.
        if (82 != variableId) {
            return false;
        }
        setViewModel((CreateAccountViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(CreateAccountViewModel createAccountViewModel) {
        this.viewModel = createAccountViewModel;
        synchronized (this) {
            // Bit 8 falls in mask 29, so the new model's results are read and registered on the
            // next pass.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is in mask 29, so a welteRioResult change also rereads createAccountResult.
     */
    public final boolean onChangeViewModelWelteRioResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        includes = includedLayouts;
        String[] layoutNames = new String[1];
        layoutNames[0] = "layout_small_progress";
        // Layout index 0, the root, includes layout_small_progress into binding slot 2, which the
        // constructor passes on as the progress layout.
        includedLayouts.setIncludes(0, layoutNames, new int[]{2}, new int[]{R.layout.layout_small_progress});
        viewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot in the mapBindings array. Slots 4 to 8 become
        // createSeriesInput, inputMirror, disclaimerText, staticText and header.
        viewsWithIds.put(2131362832, 3);
        viewsWithIds.put(2131362150, 4);
        viewsWithIds.put(2131362546, 5);
        viewsWithIds.put(2131362548, 6);
        viewsWithIds.put(2131362802, 7);
        viewsWithIds.put(2131362230, 8);
    }
}
