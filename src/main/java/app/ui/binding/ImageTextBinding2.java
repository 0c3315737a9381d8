/*
 * Binds a layout with a ConstraintLayout root, one image and two text views, passing the mapped
 * views to ImageTextBinding. It keeps no variables: setVariable claims every id without storing
 * anything. executeBindings only clears the dirty bit that invalidateAll sets, and that bit is all
 * hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding2 extends ImageTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ImageTextBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private ImageTextBinding2(View view, Object[] views) {
        // The superclass takes the two text views from slots 2 and 3 before the image from slot 1,
        // so the argument order does not follow the slot order in viewIdMap.
        super(view, (TextView) views[2], (TextView) views[3], (AppCompatImageView) views[1], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, so a caller that sets an unknown variable gets no
        // sign that it was dropped.
        return true;
    }

    static {
        viewIdMap.put(2131362047, 1);
        viewIdMap.put(2131362165, 2);
        viewIdMap.put(2131362289, 3);
    }
}
