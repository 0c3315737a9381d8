/*
 * Binds a badge layout whose single text view, found through viewIdMap at slot 1, gets no
 * expression. The ActionViewModel it accepts is only stored, and each rebind just clears the dirty
 * bits.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewmodel.ActionViewModel;

public final class ItemBadgeBinding extends SingleViewBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static
    {
        viewIdMap.put(2131362036, 1);
    }

    public ItemBadgeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    // receives the views found in the layout
    private ItemBadgeBinding(View root, Object[] bindings) {
        // Slot 1 becomes the text view passed to SingleViewBinding, and slot 0 is the root
        // container.
        super(root, (TextView) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever used; hasPendingBindings simply tests for any nonzero
            // value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is stored in state without marking dirty bits or requesting a rebind; any
        // other id returns false.
        if (6 == variableId) {
            this.state = (ActionViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
