/*
 * Binds the delete-account screen. mapBindings fills a ten-slot view array from the static include
 * and id tables, and the constructor hands those views to the parent binding and adopts the footer
 * include as a child. Setting isLoading or the view model marks a dirty bit and requests a rebind.
 * executeBindings then reads the view model's userDeletedResult LiveData, observes it as local
 * field 0, and shows the footer's progress while its status is LOADING. The footer include's
 * bindings are invalidated, run and checked for pending work together with this binding's own.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel;

import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class DeleteAccountBinding2 extends DeleteAccountBinding  {

    /**
     * One include group sits directly in the root (slot 0): layout_small_progress lands in slot 2.
     */
    public static final IncludedLayouts includes;

    /**
     * Maps view ids that carry no binding expression to their slots (3 to 9) in the mapBindings
     * array.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        includes = new IncludedLayouts(10);
        String[] progressBarIds = new String[]{"layout_small_progress"};
        includes.setIncludes(0, progressBarIds, new int[]{2}, new int[]{R.layout.layout_small_progress});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362230, 3);
        viewIdToIndex.put(2131362651, 4);
        viewIdToIndex.put(2131362108, 5);
        viewIdToIndex.put(2131362284, 6);
        viewIdToIndex.put(2131362216, 7);
        viewIdToIndex.put(2131362296, 8);
        viewIdToIndex.put(2131362110, 9);
    }

    /**
     * Bit field of pending work: 0x1 result LiveData changed, 0x2 local field 1 changed, 0x4
     * isLoading, 0x8 viewModel, 0x10 full rebind. It starts at -1 (all bits set) until the
     * constructor's invalidateAll resets it to 0x10.
     */
    public long dirtyFlags = -1;

    public DeleteAccountBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, includes, viewIdToIndex));
    }
    /**
     * Slot 0 is the root layout and slot 1 the cancel text; the remaining indices must match the static
     * tables above.
     */
    private DeleteAccountBinding2(View view, Object[] obj) {
        super(null, view, (TextView) obj[1], (TextView) obj[5], (AppCompatEditText) obj[9] ,
                (TextView) obj[7], (HeaderLayout) obj[3], (TextView) obj[6] ,
                (TextView) obj[8], (VisibilityBindingBase) obj[2] );
        this.cancelButton.setTag(null);
        ConstraintLayout loading = (ConstraintLayout) obj[0];
        loading.setTag(null);
        // Registers the footer include as a child binding so that rebinding and the lifecycle
        // owner reach it.
        if (this.footerButton != null) {
            setContainedBinding(this.footerButton);
        }
        setRootTag(view);
        // Runs last, after every view is assigned, so the first executeBindings pass covers all
        // bindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        androidx.lifecycle.LiveData deleteResultGet = null;
        DeleteAccountViewModel viewModel = this.viewModel;
        Resource deleteResultGetValue = null;
        Status deleteResultGetValueStatus = null;
        boolean dViewModelDeleteResultGetStatusLoading = false;
        boolean dIsLoading = this.isLoading;


        // 0x19 covers result change, view model and full rebind. Example: after only setViewModel
        // the flags are 0x8, so this block runs while the 0x14 block below leaves titleText alone.
        if ((dirtyFlags & 0x19L) != 0L) {

                if (viewModel != null) {
                    deleteResultGet = viewModel.userDeletedResult();
                }
            // Called even when the view model is null, so local field 0 follows the current
            // LiveData, or none; its changes come back through onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, deleteResultGet);


                if (deleteResultGet != null) {
                    deleteResultGetValue = (Resource) deleteResultGet.getValue();
                }


                if (deleteResultGetValue != null) {
                    deleteResultGetValueStatus = deleteResultGetValue.status;
                }

            // the footer shows progress while the deletion is loading
            dViewModelDeleteResultGetStatusLoading = deleteResultGetValueStatus == Status.LOADING;
        }
        // 0x14 is isLoading or full rebind; titleText's enabled state follows isLoading directly.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleText.setEnabled(dIsLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.footerButton.setVisible(dViewModelDeleteResultGetStatusLoading);
        }


        executeBindingsOn(footerButton);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies both the 0x19 and the 0x14 checks.
                dirtyFlags = 0x10L;
        }
        footerButton.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onDeleteResultChanged(fieldId);
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included footer's own observers follow the same lifecycle.
        footerButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable must be a non-null Boolean here, because it is unboxed for setIsLoading.
        if (13 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
        }
        else { 
            variableSet = false; 
        }
            return variableSet;
    }

    @Override
    public final void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(DeleteAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Any fieldId other than 0 is ignored and reported as no change.
     */
    public final boolean onDeleteResultChanged(int fieldId) {
        switch(fieldId){
                case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                            return true;
                    }
                }
        }
        return false;
    }

}
