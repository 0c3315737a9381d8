/*
 * Binds a layout whose root is a CoordinatorLayout, finding three child views by id through
 * viewIdMap and handing the ConstraintLayout one to ContainerBinding. The only variable it accepts
 * is an EmptyStateCell, which it stores in containerState. executeBindings writes nothing to any
 * view and only clears dirtyFlags, so hasPendingBindings turns false after the rebind that
 * invalidateAll requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.cells.EmptyStateCell;

public final class CoordinatorImageBinding extends ContainerBinding {
    /**
     * Shared by all instances: each key is a view id and each value is a slot in the array that
     * mapBindings returns. Slot 0 is the root, so the three entries fill slots 1 to 3 of the four.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public CoordinatorImageBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private CoordinatorImageBinding(View view, Object[] views) {
        super(view, (ConstraintLayout) views[1], null);
        // Mapped views without a field of their own are only type-checked
        AppCompatImageView image = (AppCompatImageView) views[3];
        TextView texts = (TextView) views[2];
        // invalidateAll, called a few lines below, overwrites this value and schedules the first
        // rebind.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Stores the cell without setting a dirty bit or requesting a rebind.
        if (6 == variableId) {
            this.containerState = (EmptyStateCell) variable;
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        viewIdMap.put(2131362072, 1);
        viewIdMap.put(2131362803, 2);
        viewIdMap.put(2131362257, 3);
    }
}
