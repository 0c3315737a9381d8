/*
 * Binds an expandable row. Setting variable 59 stores the expanded flag, marks 0x1 and requests a
 * rebind, and executeBindings then shows or hides the container to match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.utils.BindingAdapters;

public final class ToggleItemBinding extends ExpandableInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Maps two view ids to slots 1 and 2; the constructor receives its views directly and does
        // not read this table.
        sViewsWithIds.put(2131362019, 1);
        sViewsWithIds.put(2131362466, 2);
    }

    public ToggleItemBinding(View root, TextView label, TextView tick, ConstraintLayout container,
            Object bindingComponent) {
        super(root, label, tick, container, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            // The Boolean is unboxed for setExpanded, so a null value throws NullPointerException.
            setExpanded((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setExpanded(boolean Expanded) {

        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean expanded = this.expanded;
        // Runs on 0x1 (expanded changed) or 0x2 (full invalidation); true makes the container
        // visible and false hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(container, expanded);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at 0 and the constructor does not invalidate, so this is false
            // until setExpanded or invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): null
    flag mapping end*/
}
