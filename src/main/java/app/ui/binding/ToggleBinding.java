/*
 * Keeps two text views' enabled state in step with one nullable Boolean flag. setFlag and
 * setVariable store the flag and mark bit 1, invalidateAll marks bit 2, and executeBindings
 * applies the flag to both views on the next rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ToggleBinding extends TwoTextBinding2 {
    public long dirtyFlags;

    public ToggleBinding(View view) {
        // Three slots are mapped from the binding tags, with no included layouts and no id-only
        // views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.flag;
        long changed = flags & 3;
        boolean isEnabled = false;
        if (changed != 0) {
            // safeUnbox turns a null flag into false, so an unset flag disables both texts.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if (changed != 0) {
            this.first.setEnabled(isEnabled);
            this.second.setEnabled(isEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Variable id 14 is the flag; any other id is refused with false.
        if (14 == variableId) {
            setFlag((Boolean) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    private ToggleBinding(View view, Object[] bindings) {
        super((Object) null, view, (TextView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set, but invalidateAll below replaces that with bit 2 alone.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Like the root above, these views have the binding tags that mapBindings used to find
        // them cleared.
        this.first.setTag((Object) null);
        this.second.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
