/*
 * Binds an empty-state layout made of an icon and two texts. It carries no variables or
 * expressions, so a rebind only clears the dirty bits. The views are located by mapBindings
 * through viewIdMap and handed to BaseTextIconBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding extends BaseTextIconBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static
    {
        // Maps three layout view ids to slots 1 to 3 of the four-slot array. The constructor reads
        // slot 1 as the icon and slots 2 and 3 as the first and second text.
        viewIdMap.put(2131362047, 1);
        viewIdMap.put(2131362010, 2);
        viewIdMap.put(2131362013, 3);
    }

    public EmptyStateBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    // receives the views found in the layout
    private EmptyStateBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, while storing nothing.
        return true;
    }
}
