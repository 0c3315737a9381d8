/*
 * Binds the profile-names form to a ProfileNamesViewModel by observing its userResult LiveData.
 * The user's full and partner names fill the two inputs, while a LOADING status disables the
 * inputs and the save button and shows the included progress view. setViewModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits, reads the Resource, writes the views and then runs the progress binding, which also
 * receives invalidation, pending checks and the lifecycle owner.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel;
import com.garvovel.core.domain.model.User;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class ProfileNamesBindingImpl extends ProfileNamesBinding  {

    public ProfileNamesBindingImpl(View rootView) {
        // There are seven slots: 0 is the root, 1 to 3 are the tagged inputs and save button, 4 is
        // the included progress layout, and 5 and 6 are views found by id, with slot 6 passed as
        // the header.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfileNamesBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (HeaderLayout) bindings[6], (AppCompatEditText) bindings[2], (VisibilityBindingBase) bindings[4], (TextView) bindings[3], (AppCompatEditText) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the binding tags after mapping frees the views' tags for other use.
        this.partnerNameInput.setTag(null);
        if (this.smallProgress != null) { setContainedBinding(smallProgress); }
        this.saveButton.setTag(null);
        this.fullNameInput.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(
            0, new String[] {"layout_small_progress"}, new int [] {4}, new int [] {R.layout.layout_small_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362651, 5);
        VIEWS_WITH_IDS.put(2131362230, 6);
    }
    
    

    
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites the -1 from the field initializer with the invalidate-all bit 0x8.
            mDirtyFlags = 0x8L;
        }
        smallProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setViewModel((ProfileNamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public final void setViewModel(ProfileNamesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xe mask, so the next pass re-registers userResult from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the userResult registration made in executeBindings. LiveData changes
        // arrive with fieldId 0, and any other fieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmallProgress(fieldId);
            case 1 :
                // viewModel.userResult
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside the 0xe mask, so a change in the progress binding only triggers a pass
     * that reruns that included binding.
     */
    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included progress binding observes with the same owner.
        smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so changes arriving during the pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileNamesViewModel viewModel = this.viewModel;
        boolean viewModelUserResultGetValueStatusStatusNotLOADING = false;
        java.lang.String viewModelUserResultGetValueDataUserFullName = null;
        java.lang.String viewModelUserResultGetValueDataUserPartnerName;
        boolean viewModelUserResultGetValueStatusStatusLOADING;

        // The 0xe mask covers userResult, viewModel and invalidate-all; a change in the progress
        // binding alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                LiveData<?> viewModelUserResult = null;
                if (viewModel != null) {
                    // read viewModel.userResult
                    viewModelUserResult = viewModel.userResult();
                }

                // Local field 1 is re-registered so a replaced LiveData is observed instead of the
                // old one. A null view model passes null, which drops the observation.
                updateLiveDataRegistration(1, viewModelUserResult);

                Resource viewModelUserResultGetValue = null;
                if (viewModelUserResult != null) {
                    // read viewModel.userResult.getValue()
                    viewModelUserResultGetValue = (Resource) viewModelUserResult.getValue();
                }

                User viewModelUserResultGetValueData;
                Status viewModelUserResultGetValueStatus;
                if (viewModelUserResultGetValue != null) {
                    // read viewModel.userResult.getValue().data and .status
                    viewModelUserResultGetValueData = (User) viewModelUserResultGetValue.data;
                    viewModelUserResultGetValueStatus = viewModelUserResultGetValue.status;
                }
                else {
                    viewModelUserResultGetValueStatus = null;
                    viewModelUserResultGetValueData = null;
                }

                // With no user data, the partner name is set to null here and the full name keeps
                // the null from its declaration, so both inputs are cleared.
                if (viewModelUserResultGetValueData != null) {
                    viewModelUserResultGetValueDataUserFullName = viewModelUserResultGetValueData.getUserFullName();
                    viewModelUserResultGetValueDataUserPartnerName = viewModelUserResultGetValueData.getUserPartnerName();
                }
                else {
                    viewModelUserResultGetValueDataUserPartnerName = null;
                }

                // A null Resource or null status counts as not loading. For example, with no value
                // yet the inputs are enabled, progress is hidden and both fields are empty.
                // LOADING with user data fills in the names but disables editing and saving.
                viewModelUserResultGetValueStatusStatusNotLOADING = viewModelUserResultGetValueStatus != Status.LOADING;
                viewModelUserResultGetValueStatusStatusLOADING = viewModelUserResultGetValueStatus == Status.LOADING;
        }
        else {
            viewModelUserResultGetValueDataUserFullName = null;
            viewModelUserResultGetValueDataUserPartnerName = null;
            viewModelUserResultGetValueStatusStatusLOADING = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.partnerNameInput.setEnabled(viewModelUserResultGetValueStatusStatusNotLOADING);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with the same name leaves the input's text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerNameInput, viewModelUserResultGetValueDataUserPartnerName);
            this.smallProgress.setVisible(viewModelUserResultGetValueStatusStatusLOADING);
            this.saveButton.setEnabled(viewModelUserResultGetValueStatusStatusNotLOADING);
            this.fullNameInput.setEnabled(viewModelUserResultGetValueStatusStatusNotLOADING);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameInput, viewModelUserResultGetValueDataUserFullName);
        }
        // The progress binding runs on every pass so that its own pending changes are applied.
        executeBindingsOn(smallProgress);
    }
    /* flag mapping
        flag 0 (0x1L): smallProgress
        flag 1 (0x2L): viewModel.userResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
