/*
 * A binding with no variables and no observed fields: it maps three slots, keeps the TextView from
 * slot 2 and has nothing to push into its views. setVariable accepts every id while storing
 * nothing, and executeBindings only clears the dirty bits.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBinding2 extends SimpleTextBinding {

    /**
     * These views are found by id and map to slots 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362735, 1);
        VIEW_IDS.put(2131362888, 2);
    }

    public ProgressBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
    }

    private ProgressBinding2(View root, Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , null
            );
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers see every variable as set even though the value is
        // dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all a pass does, so hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
