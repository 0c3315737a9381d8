/*
 * Writes an ExploreHeadingCell's title into a layout whose root view is itself the TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import explore.cells.ExploreHeadingCell;

public final class TextBinding3 extends SingleViewBinding {
    /**
     * Bit 1 means the cell changed through setVariable; bit 2 means invalidateAll asked for a full
     * rebind.
     */
    public long dirtyFlags;

    public TextBinding3(View view, View contentView, Object bindingComponent) {
        super(view, contentView, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExploreHeadingCell exploreHeadingCell = (ExploreHeadingCell) this.state;
        // Either bit triggers the write. A null cell gives null text, so flags 2 with no cell set
        // yet clears the TextView.
        long changed = flags & 3;
        if (changed == 0 || exploreHeadingCell == null) {
            title = null;
        } else {
            title = exploreHeadingCell.title;
        }
        if (changed != 0) {
            // The cast requires the layout's root to be a TextView, or it throws
            // ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.root, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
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
        // Nothing here is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 6 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (6 == variableId) {
            this.state = (ExploreHeadingCell) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }
}
