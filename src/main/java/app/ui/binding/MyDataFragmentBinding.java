/*
 * Binds a my-data screen to two LiveData results of a MyDataViewModel, the user result and the
 * user-export result. They control the enabled state of an export text view and the visibility of
 * an included progress layout. setViewModel, invalidateAll and LiveData change callbacks set low
 * dirty bits. executeBindings reads the current Resource statuses, registers each LiveData so
 * later updates arrive in onFieldChange, and computes the two outputs. The progress shows while
 * either result is loading, and export is enabled only when neither is loading.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class MyDataFragmentBinding extends MyDataBinding
{
    /**
     * Nine slots: the view in slot 0 hosts layout_small_progress, whose binding goes to slot 2,
     * and viewIdMap places six more ids in slots 3 to 8.
     */
    public static final IncludedLayouts includedIds = new IncludedLayouts(9);
    public static final SparseIntArray viewIdMap;
    /**
     * Bits are 0x1 for a progress-include change, 0x2 for a user-result change, 0x4 for an
     * export-result change, 0x8 for a view model set, and 0x10 for invalidateAll. Bits 0x20 to
     * 0x100 are derived from the user status in executeBindings, on the local copy only.
     */
    public long dirtyFlags = -1L;

    static
    {
        String[] layouts = {"layout_small_progress"};
        includedIds.setIncludes(0, layouts, new int[] {2}, new int[] {R.layout.layout_small_progress});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362651, 3);
        viewIdMap.put(2131362832, 4);
        viewIdMap.put(2131361808, 5);
        viewIdMap.put(2131362173, 6);
        viewIdMap.put(2131362109, 7);
        viewIdMap.put(2131362230, 8);
    }

    public MyDataFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, includedIds, viewIdMap));
    }

    // receives the views found in the layout
    private MyDataFragmentBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1],
                (HeaderLayout) bindings[8], (VisibilityBindingBase) bindings[2]);
        TextView userEmailView = (TextView) bindings[7];
        ScrollView scrollView = (ScrollView) bindings[3];
        TextView descriptionView = (TextView) bindings[4];
        this.tvExportMyDataClick.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the included progress binding as a contained child of this binding.
        ViewDataBinding containedBinding = this.mboundView02;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyDataViewModel viewModel = this.viewModel;
        // 0x1e collects every input bit except the include's own bit 0x1, which alone triggers no
        // recomputation.
        long userChanged = dirtyFlags & 0x1eL;
        boolean exportEnabled = false;
        boolean userLoading;
        boolean userNotLoading;

        if (userChanged != 0L) {
            androidx.lifecycle.LiveData viewModelUserResult;
            if (viewModel != null) {
                viewModelUserResult = viewModel.userResult();
            } else {
                viewModelUserResult = null;
            }
            // Registering under local id 1 routes this LiveData's updates to onFieldChange; a null
            // view model registers null.
            updateLiveDataRegistration(1, viewModelUserResult);
            Resource userResource;
            if (viewModelUserResult != null) {
                userResource = (Resource) viewModelUserResult.getValue();
            } else {
                userResource = null;
            }
            Status userStatus;
            if (userResource != null) {
                userStatus = userResource.status;
            } else {
                userStatus = null;
            }
            // A null resource or a null status counts as not loading.
            Status loadingStatus = Status.LOADING;
            userLoading = userStatus == loadingStatus;
            userNotLoading = userStatus != loadingStatus;
            // A loading user result sets 0x40 and 0x80. Not loading sets 0x20 and 0x100, which are
            // the bits that allow the export result to be read below.
            if (userChanged != 0L) {
                if (userLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (userNotLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            userNotLoading = false;
            userLoading = false;
        }

        boolean progressVisible;
        boolean exportNotLoading;
        // The export LiveData is read and registered only when the user result is not loading.
        // While the user result is loading, progress is already forced visible and export stays
        // disabled, so the export status is not needed.
        if ((dirtyFlags & 0x120L) != 0L) {
            androidx.lifecycle.LiveData viewModelUserExportResult;
            if (viewModel != null) {
                viewModelUserExportResult = viewModel.userExportResult();
            } else {
                viewModelUserExportResult = null;
            }
            updateLiveDataRegistration(2, viewModelUserExportResult);
            Resource exportResource;
            if (viewModelUserExportResult != null) {
                exportResource = (Resource) viewModelUserExportResult.getValue();
            } else {
                exportResource = null;
            }
            Status exportStatus;
            if (exportResource != null) {
                exportStatus = exportResource.status;
            } else {
                exportStatus = null;
            }
            progressVisible = (0x20L & dirtyFlags) != 0L && exportStatus == Status.LOADING;
            // For example, a user result not loading and an export result loading give 0x20 and
            // 0x100. progressVisible becomes true and exportNotLoading false, which leaves export
            // disabled.
            exportNotLoading = (dirtyFlags & 0x100L) != 0L && exportStatus != Status.LOADING;
        } else {
            progressVisible = false;
            exportNotLoading = false;
        }

        // When no input bit is set, both outputs stay false, but neither view is written.
        long bindingChanged = dirtyFlags & 0x1eL;
        if (bindingChanged != 0L) {
            if (userLoading) {
                progressVisible = true;
            }
            if (userNotLoading) {
                exportEnabled = exportNotLoading;
            }
        } else {
            progressVisible = false;
        }
        if (bindingChanged != 0L) {
            this.tvExportMyDataClick.setEnabled(exportEnabled);
            this.mboundView02.setVisible(progressVisible);
        }
        // The included progress binding runs its own pending bindings after its visibility has
        // been set here.
        executeBindingsOn(this.mboundView02);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included progress binding, 1 the user LiveData and 2 the export
        // LiveData, matching the registration indices. Only fieldId 0 counts as a change.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.LiveData userExportResult = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            androidx.lifecycle.LiveData userResult = (androidx.lifecycle.LiveData) object;
            return onChangeViewModelUserResult(fieldId);
        }
        VisibilityBindingBase progressBinding = (VisibilityBindingBase) object;
        return onChangeIncludeViewModelMyDataProfileProgress(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setViewModel((MyDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MyDataViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Sets bit 0x1, which only keeps this binding pending; it does not recompute either output.
     */
    public final boolean onChangeIncludeViewModelMyDataProfileProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 so the next executeBindings rereads the user status.
     */
    public final boolean onChangeViewModelUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
