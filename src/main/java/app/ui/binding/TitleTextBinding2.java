/*
 * Binds a SectionHeaderCell's text into the root view, which must be a TextView; setVariable
 * stores the cell and marks bit 1, and executeBindings writes the text on that bit or on a full
 * refresh (bit 2).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import models.SimpleTextModel;
import ui.settings.SectionHeaderCell;

public final class TitleTextBinding2 extends SingleViewBinding {
    public long dirtyFlags;

    public TitleTextBinding2(View view, View view2, Object obj) {
        super(view, view2, obj);
    }

    @Override
    public final boolean hasPendingBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
        }
        return j != 0;
    }

    @Override // base.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // base.ViewBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // base.ViewBinding
    public final boolean setVariable(int variableId, Object object) {
        if (6 != variableId) {
            return false;
        }
        // A cell of any other type throws ClassCastException; a null cell is stored and later
        // clears the text.
        this.state = (SectionHeaderCell) object;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleTextModel model = (SectionHeaderCell) this.state;
        // Mask 3 covers a new cell and a full refresh; a null cell yields null text.
        str = (3 & j) != 0 ? (model != null) ? model.text : null : null;
        if ((j & 3) != 0) {
            // The cast throws ClassCastException if the root is not a TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.root, str);
        }
    }
}
