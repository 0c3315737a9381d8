/*
 * Binds a list screen with three includes (the header toolbar, a small progress layout and the
 * message input) plus a RecyclerView found by id. isSearching shows or hides the title view, and
 * isEditing drives the include held in inputView. Each setter marks a dirty bit, notifies
 * observers and requests a rebind. executeBindings updates only the views whose bits are set, then
 * runs the includes' own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise reach all three includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class MessageInputBinding extends ListScreenBinding2  {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewIdToIndex;

    static {
        includes = new IncludedLayouts(6);
        // All three includes sit directly in the root (slot 0) at slots 2, 3 and 4, in the order
        // of these names and layout resources.
        String[] headerLayoutIds = new String[]{"layout_default_header_toolbar", "layout_small_progress", "layout_message_input"};
        includes.setIncludes(0, headerLayoutIds, new int[]{2, 3, 4}, new int[]{R.layout.layout_default_header_toolbar, R.layout.layout_small_progress, R.layout.layout_message_input});
        viewIdToIndex = new SparseIntArray();
        // The list is the only id-mapped view; it lands in slot 5.
        viewIdToIndex.put(2131362358, 5);
    }

    /**
     * Bits: 0x1, 0x2 and 0x4 for local fields 0 to 2, 0x8 isSearching, 0x10 isEditing, 0x20 full
     * rebind. The value is -1 until invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1;

    public MessageInputBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, includes, viewIdToIndex));
    }
    private MessageInputBinding(View view, Object[] obj) {
        // Slot 4 (layout_message_input) becomes progressView and slot 3 (layout_small_progress)
        // becomes inputView; the parent also exposes slot 4 as messageInput and the list as
        // contentLayout.
        super(null, view, (TextView) obj[1], (AppBarToolbarBinding) obj[2] ,
                (ConstraintImageBindingBase) obj[4], (RecyclerView) obj[5] , (VisibilityBindingBase) obj[3] );
        this.titleView.setTag(null);
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        ConstraintLayout subheader = (ConstraintLayout) obj[0];
        subheader.setTag(null);
        if (this.progressView != null) {
            setContainedBinding(this.progressView);
        }
        if (this.inputView != null) {
            setContainedBinding(this.inputView);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean dIsSearching = false;
        boolean dIsEditing = false;
        dIsSearching = this.isSearching;
        dIsEditing = this.isEditing;
        // 0x28 is isSearching or full rebind, and 0x30 is isEditing or full rebind. Example:
        // setEditing(true) leaves the flags at 0x10, so only inputView's visibility is updated and
        // titleView is left as it was.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisible(this.titleView, dIsSearching);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.inputView.setVisible(dIsEditing);
        }


        // Includes are rebound after this binding's own views, each through its own
        // pending-bindings pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(inputView);
        executeBindingsOn(progressView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are dereferenced without null checks, so all three must be present in the
        // inflated layout.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (inputView.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies both update checks in executeBindings, so the next pass
                // sets every bound view.
                dirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        inputView.invalidateAll();
        progressView.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onInputChanged(fieldId);
        case 1 :
            return onHeaderChanged(fieldId);
        case 2 :
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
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
        headerLayout.setLifecycleOwner(lifecycleOwner);
        inputView.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // The Boolean is unboxed, so this variable must not be null.
            setSearching((Boolean) variable);
        }
        else if (68 == variableId) {
            setEditing((Boolean) variable);
        }
        else { 
            variableSet = false; 
        }
            return variableSet;
    }

    @Override
    public final void setSearching(boolean IsSearching) {
        this.isSearching = IsSearching;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setEditing(boolean IsEditing) {
        this.isEditing = IsEditing;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks a change (bit 0x2); other field ids return false.
     */
    public final boolean onHeaderChanged(int fieldId) {
        switch(fieldId){
                case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                            return true;
                    }
                }
        }
        return false;
    }
    public final boolean onInputChanged(int fieldId) {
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
