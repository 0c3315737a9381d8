/*
 * Binds one String variable, text, into the row's text view found by mapBindings. setText marks
 * bit 0x1 and invalidateAll marks 0x2, and executeBindings writes the text when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TitleRowBindingImpl extends TextRowBinding {

    /**
     * -1 sets every bit, so the binding is pending from construction.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long localFieldFlags = 0;

        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        String textVal = text;

        // For example, setText("Hi") leaves 0x1; 0x1 & 0x3 is nonzero, so the view shows Hi.
        if ((localFieldFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, textVal);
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
        // Variable id 11 is text; the cast means a value that is not a String throws.
        if (11 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setText(String localFieldValue) {
        this.text = localFieldValue;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public TitleRowBindingImpl(View root) {
        // Two slots, with no includes and no id lookups: the root RelativeLayout at 0 and the text
        // view at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private TitleRowBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        textView.setTag(null);

        setRootTag(root);
        // Marks 0x2, so the first pass writes the text even when it is null.
        invalidateAll();
    }

}
