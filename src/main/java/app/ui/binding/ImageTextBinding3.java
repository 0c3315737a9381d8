/*
 * Maps a constraint layout that holds an image view and a text view but binds no data to them.
 * setVariable accepts any id and ignores its value, and executeBindings only clears the dirty
 * flags. invalidateAll leaves bit 0x1 pending, so hasPendingBindings reports true until the next
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding3 extends IconTextBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both children are found by resource id, at slots 1 and 2; slot 0 is the tagged root.
        ImageTextBinding3.sViewsWithIds.put(2131362047, 1);
        ImageTextBinding3.sViewsWithIds.put(2131362007, 2);
    }
    
    public ImageTextBinding3(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, ImageTextBinding3.sViewsWithIds));
    }

    private ImageTextBinding3(final View view, Object[] mapBindings) {
        super(view, (TextView)mapBindings[2], (AppCompatImageView)mapBindings[1], null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id, so callers see every variable as handled even though nothing is
        // stored.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is all a pass does; it makes hasPendingBindings
            // false again.
            this.mDirtyFlags = 0L;
        }
    }
}
