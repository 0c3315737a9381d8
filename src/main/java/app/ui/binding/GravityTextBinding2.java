/*
 * Binds a WorkshopTitleCell to the root TextView, copying its title into the text and its
 * alignment into the gravity whenever a rebind finds a pending change. setVariable and
 * invalidateAll set bits in dirtyFlags under the lock and request a rebind, while executeBindings
 * takes and clears those bits before updating the view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import app.workshop.cell.WorkshopTitleCell;

public final class GravityTextBinding2 extends SingleViewBinding {
    /**
     * Bit 1 marks a new cell from setVariable and bit 2 a full invalidation; every read and write
     * is guarded by synchronized(this).
     */
    public long dirtyFlags;

    public GravityTextBinding2(View root, View child, Object state) {
        super(root, child, state);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int gravity;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkshopTitleCell workshopTitleCell = (WorkshopTitleCell) this.state;
        // Masking with 3 covers both bits, so either a new cell or invalidateAll triggers the view
        // update.
        long changed = dirty & 3;
        String str = null;
        // A null cell still updates the view, with gravity 0 and null text.
        if (changed == 0 || workshopTitleCell == null) {
            gravity = 0;
        } else {
            str = workshopTitleCell.title;
            gravity = workshopTitleCell.alignment;
        }
        if (changed != 0) {
            TextView textView = (TextView) this.root;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            textView.setGravity(gravity);
            TextViewBindingAdapter.setText((TextView) this.root, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        this.state = (WorkshopTitleCell) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
