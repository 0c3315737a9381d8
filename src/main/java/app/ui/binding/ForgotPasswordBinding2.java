/*
 * Drives a forgot-password form from a view model's forgotPasswordResult LiveData: while the
 * result's status is LOADING, the email input and submit button are disabled and an included
 * progress layout is shown. Setting the view model or a change in the observed LiveData marks
 * dirty bits, and executeBindings re-subscribes to the LiveData and recomputes the loading state.
 * The included progress binding is kept in step for pending checks, invalidation, lifecycle owner
 * and execution.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel;
import app.resource.Resource;
import app.resource.Status;

public final class ForgotPasswordBinding2 extends ForgotPasswordBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 result LiveData changed, 2 local field 1 changed, 4 view model set, 8 full refresh.
     */
    public long dirtyFlags;

    static {
        int[] iArr = {3};
        int[] iArr2 = {2131558673};
        String[] strArr = {"layout_small_progress"};
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // The include places a progress layout in slot 3, within the root at slot 0, out of six
        // slots.
        includedLayouts2.setIncludes(0, strArr, iArr, iArr2);
        viewIdMap = new SparseIntArray();
        // Views located by id rather than by tag fill slots 4 (the header) and 5 (the description
        // text).
        viewIdMap.put(2131362230, 4);
        viewIdMap.put(2131362832, 5);
    }

    public ForgotPasswordBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, includedLayouts, viewIdMap));
    }

    private ForgotPasswordBinding2(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (AppCompatEditText) bindings[1], (VisibilityBindingBase) bindings[3], (HeaderLayout) bindings[4], null);
        this.dirtyFlags = -1L;
        this.emailInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        this.submitButton.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
        }
        if (j != 0) {
            return true;
        }
        // A clean parent still reports pending work if the included progress binding has any.
        return this.progressBinding.hasPendingBindings();
    }

    @Override // base.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The child is invalidated too, so the first pass also rebinds the progress layout.
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override // base.ViewBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the result LiveData registered in executeBindings; field 1 with fieldId
        // 0 sets bit 2, and any other field is ignored.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        return onChangeViewModelForgotPasswordResult(fieldId);
    }

    public final boolean onChangeViewModelForgotPasswordResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // base.ViewBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same lifecycle.
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // base.ViewBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (82 != variableId) {
            return false;
        }
        setViewModel((ForgotPasswordViewModel) variable);
        return true;
    }

    @Override // app.ui.binding.ForgotPasswordBinding
    public final void setViewModel(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override // base.ViewBinding
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.viewModel;
        boolean z3 = false;
        // 13 is bits 8, 4 and 1: a refresh, a new view model or a LiveData change.
        if ((13 & j) != 0) {
            androidx.lifecycle.LiveData forgotPasswordResult = viewModel != null ? viewModel.forgotPasswordResult() : null;
            // Registering slot 0 on each pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, forgotPasswordResult);
            Resource resource = forgotPasswordResult != null ? (Resource) forgotPasswordResult.getValue() : null;
            Status resourceStatus = resource != null ? resource.status : null;
            // Example: a LOADING value gives z3 false and z true, disabling input and showing
            // progress; any other status, or a null view model, LiveData, value or status, gives
            // the reverse.
            boolean z4 = resourceStatus != Status.LOADING;
            z = resourceStatus == Status.LOADING;
            z3 = z4;
        } else {
            z = false;
        }
        if ((j & 13) != 0) {
            this.emailInput.setEnabled(z3);
            this.emailInput.setFocusable(z3);
            this.emailInput.setFocusableInTouchMode(z3);
            this.progressBinding.setVisible(z);
            this.submitButton.setEnabled(z3);
        }
        // Runs the progress binding's own pending bindings after setVisible has marked them.
        executeBindingsOn(this.progressBinding);
    }
}
