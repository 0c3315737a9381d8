/*
 * Binds a form with two labels and two edit fields to one boolean. mapBindings collects six views
 * from the root, the labels and fields go to TwoFieldFormBinding, and the valid flag enables or
 * disables both labels; the flag is set directly or through setVariable with id 14. Each setter
 * sets a bit in dirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then updates the labels when bit 1 or bit 2 was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.ViewDataBinding;

public final class CredentialsBinding extends TwoFieldFormBinding {
    /**
     * Views located by view id fill slots 3 to 5 of the bindings array; the other slots come from
     * binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public CredentialsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private CredentialsBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (AppCompatEditText) bindings[4], (TextView) bindings[2], (AppCompatEditText) bindings[5]);
        // Set to all ones, then replaced at once by invalidateAll with bit 2.
        this.dirtyFlags = -1L;
        TextView titleView = (TextView) bindings[3];
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362832, 3);
        viewIds.put(2131362150, 4);
        viewIds.put(2131362546, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isNotNullValueValid = this.isValid;
        // Mask 3 covers bit 1, a setValid call, and bit 2, full invalidation. Example:
        // setValid(false) leaves flags at 1, and 1 & 3 is nonzero, so both labels are disabled.
        if ((dirtyFlags & 3L) != 0L) {
            this.firstLabel.setEnabled(isNotNullValueValid);
            this.secondLabel.setEnabled(isNotNullValueValid);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: a full invalidation replaces any bits still pending.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false, so the caller knows the variable was
        // not set.
        if (14 == variableId) {
            this.setValid((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setValid(boolean isValid) {
        // The field is written before the dirty bit and the rebind request, so the scheduled
        // executeBindings reads the new value.
        this.isValid = isValid;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        this.requestRebind();
    }
}
