/*
 * Binding with no variables and no bound expressions. It registers six view ids for lookup, and
 * executeBindings only clears the dirty flags, so views keep their layout values. setVariable
 * reports success for every id without storing anything, and field changes are always ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding extends ConstraintTextBindingBase {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * invalidateAll sets this to 1, which keeps hasPendingBindings true until the next
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Each entry maps a view id to its slot, from 1 to 6, in the bound-view array.
        SPARSE_VIEW_IDS.put(2131362832, 1);
        SPARSE_VIEW_IDS.put(2131362113, 2);
        SPARSE_VIEW_IDS.put(2131362129, 3);
        SPARSE_VIEW_IDS.put(2131362267, 4);
        SPARSE_VIEW_IDS.put(2131362876, 5);
        SPARSE_VIEW_IDS.put(2131362019, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ConstraintTextBinding(Object obj, View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4) {
        super(obj, view, textView, textView2, constraintLayout, textView3, textView4);
    }
}
