/*
 * Shows or hides the row's container according to its checked variable. setChecked stores the
 * value, marks bit 0x1, notifies id 59 and requests a rebind. executeBindings passes checked to
 * BindingAdapters.setVisible when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import com.cyletix.lasting.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.utils.BindingAdapters;

public final class ToggleRowBindingImpl extends SwitchRowBinding3 {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at zero, and the constructor does not call invalidateAll, so the container is
     * untouched until setChecked or invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long localFieldFlags = 0;

        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean checkedVal = checked;

        if ((localFieldFlags & 0x3L) != 0) {
            // For example, setChecked(false) leaves 0x1 set, and the container is passed false.
            BindingAdapters.setVisible(container, checkedVal);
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
        // Id 59 is checked; the Boolean is unboxed, so a null value throws.
        if (59 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setChecked(boolean localFieldValue) {
        this.checked = localFieldValue;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public ToggleRowBindingImpl(View root, TextView textView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(root, textView, constraintLayout, bindingComponent);
    }
    static {
        // Only the title is listed by id, at slot 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
    }

}
