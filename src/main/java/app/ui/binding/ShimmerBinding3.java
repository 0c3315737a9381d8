/*
 * Implements a binding with no variables or expressions for a single-layout view. It only tracks
 * whether a pass is pending and writes nothing to views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class ShimmerBinding3
extends SingleLayoutBinding {
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    public ShimmerBinding3(Object bindingComponent, View view, LinearLayout layout) {
        super(bindingComponent, view, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values to apply, so a pass only clears the pending bit.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id but stores nothing, so setting any variable is accepted and has
        // no effect.
        return true;
    }
}
