/*
 * Shows a TitleItem's title in the row's text view. setItem stores the item and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings copies the title across when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import items.TitleItem;

public final class TitleItemBindingImpl extends TitleItemBinding2 {

    /**
     * Starts at zero, so nothing is pending until setItem or invalidateAll runs; the constructor
     * calls neither.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long localFieldFlags = 0;

        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final TitleItem itemVal = item;
        String itemTitle = null;
        if ((localFieldFlags & 0x3L) != 0) {
            // A null item leaves itemTitle null, and the view is given null.
            if ((itemVal) != null) {
                itemTitle = itemVal.title;
            }
        }

        if ((localFieldFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, itemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the item; any other id returns false.
        if (6 == variableId) {
            setItem((TitleItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setItem(TitleItem localFieldValue) {
        this.item = localFieldValue;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        // Notifies observers of id 6 before scheduling the rebind that applies bit 0x1.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public TitleItemBindingImpl(Object _bindingComponent, View root, TextView textView) {
        super(_bindingComponent, root, textView);
    }

}
