/*
 * Binds the login screen to a LoginViewModel by observing two LiveData results, loginResult and
 * welteRioResult, and folding them into one enabled flag and one progress flag that go to the two
 * included layouts. setViewModel or a LiveData change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits, reads the results, writes the flags
 * and runs the included bindings. Invalidation, pending checks and the lifecycle owner are passed
 * down to the included bindings so they rebind and observe together.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class LoginBindingImpl extends LoginScreenBinding  {

    public LoginBindingImpl(View rootView) {
        // There are six slots: 0 and 1 are the tagged layouts, 2 and 3 the included layouts listed
        // in INCLUDES, and 4 and 5 the views found by id.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoginBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[4], (HeaderLayout) bindings[5], (TwoFieldFormBinding) bindings[2], (VisibilityBindingBase) bindings[3]);
        // Included layouts are registered as contained bindings so that their rebind requests go
        // through this binding.
        if (this.emailField != null) { setContainedBinding(this.emailField); }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.passwordField != null) { setContainedBinding(this.passwordField); }
        setRootTag(rootView);
        // The field initializer has already set mDirtyFlags to -1; this call replaces it with the
        // invalidate-all bit 0x20.
        invalidateAll();
    }
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root at index 0 includes the small-progress layout into slot 3, and the LinearLayout
        // at index 1 includes the content container into slot 2.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(
            0, new String[] {"layout_small_progress"}, new int [] {3}, new int [] {R.layout.layout_small_progress});
        INCLUDES.setIncludes(
            1, new String[] {"layout_login_content_container"}, new int [] {2}, new int [] {R.layout.layout_login_content_container});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362068, 4);
        VIEWS_WITH_IDS.put(2131362230, 5);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so a full refresh covers them too.
        emailField.invalidateAll();
        passwordField.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending when this binding or either included binding still has dirty bits.
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (passwordField.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public final void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside the 0x39 mask, so the next pass rereads both results from the
            // new view model. A null view model leaves both statuses null, which counts as not
            // loading: content is enabled and progress is hidden.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 3 match the updateLiveDataRegistration calls in executeBindings. LiveData
        // changes arrive with fieldId 0, and a call returns true only when it sets a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginResult(fieldId);
            case 1 :
                return onChangeSmallProgress(fieldId);
            case 2 :
                return onChangeContentContainer(fieldId);
            case 3 :
                // viewModel.welteRioResult
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeLoginResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 lie outside the 0x39 mask, so these changes only schedule a pass that
     * reruns the included bindings and leave the flags computed here untouched.
     */
    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeContentContainer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe their LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        emailField.setLifecycleOwner(lifecycleOwner);
        passwordField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change that lands mid-pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        boolean contentEnabled = false;
        boolean viewModelLoginResultGetValueStatusStatusNotLOADING;
        boolean viewModelLoginResultGetValueStatusStatusLOADING;

        // This block runs on invalidate-all, a new view model, or a change to either result (0x20,
        // 0x10, 0x8, 0x1). A null Resource or null status counts as not loading.
        if ((dirtyFlags & 0x39L) != 0) {
                LiveData<?> viewModelLoginResult = null;
                if (viewModel != null) {
                    // read viewModel.loginResult
                    viewModelLoginResult = viewModel.loginResult();
                }

                // Local field 0 is re-registered on each such pass, so a replaced LiveData is
                // observed in place of the old one.
                updateLiveDataRegistration(0, viewModelLoginResult);

                Resource viewModelLoginResultGetValue = null;
                if (viewModelLoginResult != null) {
                    // read viewModel.loginResult.getValue()
                    viewModelLoginResultGetValue = (Resource) viewModelLoginResult.getValue();
                }

                Status viewModelLoginResultGetValueStatus = null;
                if (viewModelLoginResultGetValue != null) {
                    // read viewModel.loginResult.getValue().status
                    viewModelLoginResultGetValueStatus = viewModelLoginResultGetValue.status;
                }

                viewModelLoginResultGetValueStatusStatusNotLOADING = viewModelLoginResultGetValueStatus != Status.LOADING;
                viewModelLoginResultGetValueStatusStatusLOADING = viewModelLoginResultGetValueStatus == Status.LOADING;
            // The branch bits go only into the local copy and gate the next block: 0x80 or 0x40
            // record whether login is not loading, and 0x200 or 0x100 whether it is loading.
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelLoginResultGetValueStatusStatusNotLOADING) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelLoginResultGetValueStatusStatusLOADING) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            viewModelLoginResultGetValueStatusStatusLOADING = false;
            viewModelLoginResultGetValueStatusStatusNotLOADING = false;
        }

        // the series result is only read when the login result does not decide the outcome
        boolean viewModelWelteRioResultGetValueStatusStatusLOADING;
        boolean viewModelWelteRioResultGetValueStatusStatusNotLOADING;
        // welteRioResult is read only when login is not loading, that is, when 0x80 or 0x100 is
        // set. While login is loading this block is skipped, both welte flags stay false, and the
        // registration at local field 3 is not refreshed on that pass.
        if ((dirtyFlags & 0x180L) != 0) {
                LiveData<?> viewModelWelteRioResult = null;
                if (viewModel != null) {
                    // read viewModel.welteRioResult
                    viewModelWelteRioResult = viewModel.welteRioResult();
                }

                updateLiveDataRegistration(3, viewModelWelteRioResult);

                Resource viewModelWelteRioResultGetValue = null;
                if (viewModelWelteRioResult != null) {
                    // read viewModel.welteRioResult.getValue()
                    viewModelWelteRioResultGetValue = (Resource) viewModelWelteRioResult.getValue();
                }

                Status viewModelWelteRioResultGetValueStatus = null;
                if (viewModelWelteRioResultGetValue != null) {
                    viewModelWelteRioResultGetValueStatus = viewModelWelteRioResultGetValue.status;
                }

                // Worked case: login SUCCESS with welte LOADING sets 0x80 and 0x100, so
                // welte-loading is true and welte-not-loading is false.
                viewModelWelteRioResultGetValueStatusStatusLOADING = (dirtyFlags & 0x100L) != 0 && viewModelWelteRioResultGetValueStatus == Status.LOADING;
                viewModelWelteRioResultGetValueStatusStatusNotLOADING = (dirtyFlags & 0x80L) != 0 && viewModelWelteRioResultGetValueStatus != Status.LOADING;
        }
        else {
            viewModelWelteRioResultGetValueStatusStatusLOADING = false;
            viewModelWelteRioResultGetValueStatusStatusNotLOADING = false;
        }

        boolean progressVisible;
        if ((dirtyFlags & 0x39L) != 0) {

                // read viewModel.loginResult.getValue().status != LOADING ? viewModel.welteRioResult.getValue().status != LOADING : false
                if (viewModelLoginResultGetValueStatusStatusNotLOADING) {
                    // contentEnabled stays false unless both results are not loading; for example,
                    // login LOADING gives false whatever welte holds.
                    contentEnabled = viewModelWelteRioResultGetValueStatusStatusNotLOADING;
                }

                // read viewModel.loginResult.getValue().status == LOADING ? true : viewModel.welteRioResult.getValue().status == LOADING
                progressVisible = viewModelLoginResultGetValueStatusStatusLOADING ? true : viewModelWelteRioResultGetValueStatusStatusLOADING;
        }
        else {
            progressVisible = false;
        }

        // The included views are written only when their inputs may have changed, but
        // executeBindingsOn runs on every pass so each included binding applies its own dirty
        // bits.
        if ((dirtyFlags & 0x39L) != 0) {
            this.emailField.setValid(contentEnabled);
            this.passwordField.setVisible(progressVisible);
        }
        executeBindingsOn(emailField);
        executeBindingsOn(passwordField);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginResult
        flag 1 (0x2L): smallProgress
        flag 2 (0x4L): contentContainer
        flag 3 (0x8L): viewModel.welteRioResult
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.loginResult.getValue().status == LOADING
        flag 7 (0x80L): viewModel.loginResult.getValue().status != LOADING
        flag 8 (0x100L): viewModel.loginResult.getValue().status != LOADING
        flag 9 (0x200L): viewModel.loginResult.getValue().status == LOADING
    flag mapping end*/
}
