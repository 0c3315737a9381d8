/*
 * Binds a card layout that has no bindable variables. The constructor maps the root CardView and
 * one child found through the id table, and each rebind only clears the dirty flags. setVariable
 * accepts any id without storing anything, and field changes never mark the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class CardItemBinding extends SimpleBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work until the first
     * executeBindings resets the flags to 0.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(2131362915, 1);
    }
    
    public CardItemBinding(final View view) {
        super(null, view, 0);
        // Two slots are mapped: index 0 is the root CardView and index 1 is the child whose id the
        // table maps to 1.
        final Object[] knob = mapBindings(null, view, 2, null, CardItemBinding.sViewsWithIds);
        final LinearLayout linearLayout = (LinearLayout)knob[1];
        ((CardView)knob[0]).setTag((Object)null);
        this.setRootTag(view);
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = true;
            if (this.mDirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough here, because executeBindings does nothing but clear the
            // flags.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
