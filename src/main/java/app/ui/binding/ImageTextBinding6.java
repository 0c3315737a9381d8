/*
 * Binding for a ConstraintLayout holding an image and a text view; it has no variables, so apart
 * from clearing its dirty flag it writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding6 extends TextIconBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Both child views are found by id: slot 1 is the image and slot 2 the text, while slot 0
        // is the root.
        viewIdMap.put(2131362047, 1);
        viewIdMap.put(2131362487, 2);
    }

    public ImageTextBinding6(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ImageTextBinding6(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (AppCompatImageView) bindings[1], null);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // base.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // base.ViewBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // base.ViewBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Every id reports success although nothing is stored, so callers setting any variable see
        // true.
        return true;
    }

    @Override // base.ViewBinding
    public final void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
