/*
 * Binding for a constraint layout that holds an image view and an edit text. It stores no
 * variables and observes no fields, so its only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputFieldBinding extends ConstraintImageBindingBase {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids are mapped to slots 1 to 3 of the bindings array.
        sViewsWithIds.put(2131362035, 1);
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131362012, 3);
    }

    public InputFieldBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatEditText editText, ConstraintLayout layout) {
        super(bindingComponent, root, imageView, editText, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag and updates no view, so hasPendingBindings returns false
        // after each pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
