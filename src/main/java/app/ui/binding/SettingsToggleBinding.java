/*
 * Binds a settings toggle row whose title view's enabled state follows a loading flag. setLoading
 * stores the value and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings passes
 * loading straight to setEnabled when either bit is present, so loading true enables the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsToggleBinding extends ToggleBinding2
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending until setLoading
     * or invalidateAll runs.
     */
    public long dirtyFlags;

    static
    {
        // Maps two layout ids to slots 2 and 3 of the layout's bindings array.
        viewIdMap.put(2131362703, 2);
        viewIdMap.put(2131362009, 3);
    }

    public SettingsToggleBinding(Object bindingComponent,
                                 View root,
                                 TextView titleView,
                                 ConstraintLayout container) {
        super(bindingComponent, root, titleView, container);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = this.loading;
        if ((dirtyFlags & 0x3L) != 0) {
            titleView.setEnabled(loading);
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
        // Variable id 13 is cast to Boolean and unboxed into setLoading, so a null value throws
        // NullPointerException.
        if (13 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
