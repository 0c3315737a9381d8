/*
 * Maps the boxed visible variable onto the root layout's visibility, using two dirty bits and no
 * observed fields. setVisible and setVariable id 13 mark bit 1, invalidateAll marks bit 2, and
 * either makes executeBindings apply the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout_small_progress: the root is visible while visible is true and gone otherwise.
 */
public final class VisibilityBinding extends VisibilityBindingBase {
    /**
     * Starts with all bits set, and the constructor never calls invalidateAll, so the first
     * executeBindings still applies the flag.
     */
    public long dirtyFlags = -1L;

    public VisibilityBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isVisible = this.visible;
        // Bit 1 is the visible variable and bit 2 a full rebind.
        if ((flags & 3L) != 0L) {
            // safeUnbox turns null into false, so a progress never given a value stays gone; true
            // shows it.
            this.rootLayout.setVisibility(safeUnbox(isVisible) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
