/*
 * Shows or hides a root LinearLayout according to a single boolean, set through setChecked or
 * variable id 59; a TextView found by id is passed to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SectionLabelBindingImpl extends SwitchBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // This id fills slot 1, the TextView; slot 0 is the root LinearLayout.
        viewIds.put(2131362864, 1);
    }

    public SectionLabelBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private SectionLabelBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean checked = this.checked;
        // Mask 3 covers bit 1 (checked set) and bit 2 (invalidateAll), so the first pass after
        // construction always applies the current value.
        if ((dirty & 3L) != 0L) {
            BindingAdapters.setVisible(rootLayout, checked);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (59 == variableId) {
            // The cast unboxes the value: a null throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setChecked((Boolean) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // Bit 1 marks the value as changed; notifyPropertyChanged informs observers of id 59
            // and requestRebind schedules executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }
}
