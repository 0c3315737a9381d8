/*
 * Binds a single String title into the inherited titleText view. setVariable stores the title and
 * sets bit 1, invalidateAll sets bit 2, and executeBindings takes and clears the flags under a
 * lock, then writes the text whenever either bit is set. Until a binding pass runs, the view keeps
 * its earlier text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding3 extends TitleBinding4 {
    /**
     * Bit 1 marks a new title and bit 2 a full rebind. Both are cleared together by
     * executeBindings.
     */
    public long dirtyFlags;

    public SingleTextBinding3(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Swapping the flags under the lock keeps a title set during this pass for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.title;
        // Either bit writes the text, so a full rebind also writes a null title when none has been
        // set yet.
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which still passes the 3 mask, so a pending title write
            // is not lost.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 6 is handled. Any other id returns false and leaves the flags
        // unchanged.
        if (6 == variableId) {
            this.title = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
