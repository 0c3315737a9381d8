/*
 * Binds a PaddingState to one TextView. setState stores the state and sets bit 1; executeBindings
 * later reads the state's text and large flag, loads one of two dimension resources, rounds it
 * into the top padding and sets the text. Flags are copied and cleared under the object's lock, so
 * a change that arrives during a bind stays pending for the next one.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import padding.PaddingState;

public final class PaddingBinding extends SingleTextBinding {

    public long dirtyFlags;
    // The label and its state under the names this binding uses (the base names them textView and
    // presenter).
    public final TextView label;
    public PaddingState state;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaddingState state = this.state;
        // Bit 1 marks a new state and bit 2, set by invalidateAll, marks a full rebind; either one
        // recomputes the padding and the text.
        long stateDirty = flags & 3L;
        int topPadding = 0;
        String text = null;
        float dimension;
        if (stateDirty != 0L) {
            boolean large;
            // A null state binds null text and the dimension of the non-large branch.
            if (state != null) {
                text = state.text;
                large = state.large;
            } else {
                large = false;
            }
            if (stateDirty != 0L) {
                flags |= large ? 8L : 4L;
            }
            Resources resources;
            int dimenId;
            if (large) {
                resources = this.label.getResources();
                dimenId = 2131166012;
            } else {
                resources = this.label.getResources();
                dimenId = 2131166009;
            }
            dimension = resources.getDimension(dimenId);
        } else {
            dimension = 0.0F;
        }
        if ((flags & 3L) != 0L) {
            View labelView = this.label;
            // Round to whole pixels, but never let a non-zero dimension become zero
            int rounded = (int) (0.5F + dimension);
            // For example, 2.4 rounds to 2; 0.3 rounds to 0 and becomes 1; and -0.3 gives (int)
            // 0.2 = 0 and becomes -1.
            if (rounded != 0) {
                topPadding = rounded;
            } else if (dimension != 0.0F) {
                topPadding = dimension > 0.0F ? 1 : -1;
            }
            // Left, right and bottom padding are read back so that only the top changes.
            labelView.setPadding(labelView.getPaddingLeft(), topPadding, labelView.getPaddingRight(), labelView.getPaddingBottom());
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 6 is the only one accepted; false tells the caller that the id is not
        // handled here.
        if (6 == variableId) {
            setState((PaddingState) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setState(PaddingState state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * The constructor does not call invalidateAll, so dirtyFlags stays 0 until setState or an
     * invalidation sets a bit.
     */
    public PaddingBinding(Object viewId, View parent, TextView textView) {
        super(viewId, parent, textView);
        this.label = textView;
    }

    @Override
    public final void setPresenter(PaddingState paddingState) {
        setState(paddingState);
    }
}
