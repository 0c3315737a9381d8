/*
 * Binds a screen layout whose root ConstraintLayout holds an included toggle-row header and a
 * content FrameLayout, and pushes its one boolean variable, checked, into that header. setEnabled
 * records the change as a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, updates the header if they call for it, then runs the header's
 * own pending bindings. The constructor maps the views into five slots, links the header as a
 * contained binding and calls invalidateAll so the first pass writes everything.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class HeaderListBinding extends HeaderFrameBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set, so a binding is pending from construction; invalidateAll then
     * narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long localFieldFlags = 0;

        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // marks bits for the next pass, and those bits are not lost.
        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final boolean checkedVal = checked;

        // Mask 0x6 covers setEnabled (0x2) and invalidateAll (0x4). For example, after
        // setEnabled(true) the flags hold 0x2, 0x2 & 0x6 is nonzero, and the header receives true.
        if ((localFieldFlags & 0x6L) != 0) {
            header.setChecked(checkedVal);
        }

        // Runs after the push above, so the header's own pass sees the new checked value.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        header.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included header, is observed; within it, only field id 0 marks
        // bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ToggleRowBinding2 headerBinding = (ToggleRowBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 63 is the enabled flag; the value is unboxed, so it must be a non-null
        // Boolean.
        if (63 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setEnabled(boolean localFieldValue) {
        this.checked = localFieldValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public HeaderListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, INCLUDES, VIEW_IDS));
    }

    private HeaderListBinding(View root, Object[] bindings) {
        // Slot 2 is the content FrameLayout and slot 1 the included header binding, placed there
        // by INCLUDES and VIEW_IDS below.
        super(null, root, (FrameLayout) bindings[2], (ToggleRowBinding2) bindings[1]);

        final RelativeLayout right = ((RelativeLayout) bindings[4]);
        final RelativeLayout left = ((RelativeLayout) bindings[3]);
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 0x4, so the first pass pushes checked into the header.
        invalidateAll();
    }
    static {
        INCLUDES = new IncludedLayouts(5);
        String[] layouts = new String[]{"header"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{2131558642};
        // The root view at slot 0 includes the layout named header into slot 1; VIEW_IDS fills
        // slots 2 to 4 by id.
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content, 2);
        VIEW_IDS.put(R.id.left, 3);
        VIEW_IDS.put(R.id.right, 4);
    }

}
