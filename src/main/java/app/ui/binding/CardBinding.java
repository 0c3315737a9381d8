/*
 * Wraps an inflated card layout: the constructor resolves the root and three id-tagged children
 * through mapBindings, hands the children to IconTextBinding and marks the binding dirty. No
 * variables are bound, so executeBindings only clears the flag.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding extends IconTextBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, and the
     * constructor casts the other slots to their view types.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(2131362047, 1);
        VIEWS_WITH_IDS.put(2131362319, 2);
        VIEWS_WITH_IDS.put(2131362019, 3);
    }

    public CardBinding(View view) {
        // Four slots are requested: the root plus the three children listed in VIEWS_WITH_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEWS_WITH_IDS));
    }

    private CardBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
