/*
 * Binds a static loading placeholder that carries no data: the constructor maps four views and
 * clears the root's tag, and executeBindings does nothing but clear the dirty flag. No variable is
 * stored and no field is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LoadingPlaceholderBinding extends SimpleBinding2 {
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing the value, so any setVariable call reports
        // success and changes nothing.
        return true;
    }

    public LoadingPlaceholderBinding(final View view) {
        // Four slots, with no include or id tables.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private LoadingPlaceholderBinding(final View view, final Object[] k) {
        // Zero observable local fields.
        super(null, view, 0);
        this.dirtyFlags = -1L;
        // placeholder views are only type-checked
        if (k[1] != null) {
            final View placeholder = (View)k[1];
        }
        ((LinearLayout)k[0]).setTag((Object)null);
        if (k[2] != null) {
            final View placeholder = (View)k[2];
        }
        if (k[3] != null) {
            final View placeholder = (View)k[3];
        }
        super.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flag is what lets hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there is no variable whose changes need to be told
            // apart.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
