/*
 * Header binding with no expressions: mapBindings fills four slots, slot 0 being the
 * constraint-layout root and slots 1 to 3 the views listed in the id table. Slot 2 becomes the
 * inherited title and slot 3 the header layout. invalidateAll sets bit 1 and executeBindings only
 * clears it, so a pass changes no views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;

public final class HeaderBinding2 extends HeaderTextBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362832, 1);
        sViewsWithIds.put(2131362113, 2);
        sViewsWithIds.put(2131362230, 3);
    }

    public HeaderBinding2(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private HeaderBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[2], (HeaderLayout) bindings[3]);
        TextView label = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding so it can be found from the view.
        setRootTag(rootView);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }
}
