/*
 * Binds a fixed layout with no data variables: it finds a root ConstraintLayout and one TextView,
 * and dirtyFlags only tracks whether a full rebind is waiting.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class EmptyStateBinding2 extends EmptyStateBindingImpl {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The view with this id lands in bindings slot 1, the TextView handed to the superclass;
        // slot 0 is the root, hence two slots in mapBindings.
        viewIds.put(2131362131, 1);
    }

    public EmptyStateBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private EmptyStateBinding2(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings just clears the pending flag,
            // which makes hasPendingBindings false until invalidateAll sets it to 1 again.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
