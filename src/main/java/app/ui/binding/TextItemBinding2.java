/*
 * Single-view binding whose root is a TextView, with one variable, id 6, held in state.
 * setVariable routes id 6 through StringResources.assertNullObject, sets state to null, marks bit
 * 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings hands state to
 * StringResources.assertNullEvent and, when either bit is set, writes the local string, which is
 * null, to the root TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lambdas.StringResources;

public final class TextItemBinding2 extends SingleViewBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = null;
        StringResources.INSTANCE.assertNullEvent(this.state);
        if ((flags & 3) != 0) {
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    /**
     * There are no observed fields, so no change callback marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        if (6 == variableId) {
            StringResources.INSTANCE.assertNullObject(obj);
            // The field is cleared whatever obj was passed; obj only reaches StringResources.assertNullObject.
            this.state = null;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(6);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    public TextItemBinding2(View view, View view2, Object obj) {
        super(view, view2, obj);
    }
}
