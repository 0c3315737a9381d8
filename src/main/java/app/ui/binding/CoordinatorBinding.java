/*
 * Binding for a coordinator layout holding a constraint layout and a text view, captured by
 * mapBindings into three slots: slot 0 is the coordinator root and slots 1 and 2 come from the id
 * table. It binds no expressions: executeBindings only clears the flags, and setVariable keeps the
 * divider cell for id 6 without marking anything dirty, so no view changes on a pass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.cells.DividerCell;

public final class CoordinatorBinding extends ConstrainedLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362072, 1);
        sViewsWithIds.put(2131362803, 2);
    }

    public CoordinatorBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    private CoordinatorBinding(View rootView, Object[] bindings) {
        // Slot 1 becomes the inherited root field, so that view must be a ConstraintLayout or the
        // cast fails.
        super(rootView, (ConstraintLayout) bindings[1], null);
        TextView title = (TextView) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view.
        setRootTag(rootView);
        // The -1 field initial value is replaced here by bit 2, and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (6 == variableId) {
            mState = (DividerCell) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
