/*
 * Binds one Boolean variable, enabled, to the enabled state of three labels inside a
 * RelativeLayout. setEnabled sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the bits and, when 0x1 or the invalidate-all bit 0x2 is set, writes the same value to all
 * three labels.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class StatusBindingImpl extends StatusTextBinding2  {

    public StatusBindingImpl(View rootView) {
        // With no includes and no id map, all four views are found by their binding tags: 0 is the
        // root and 1 to 3 are the labels.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, null));
    }

    private StatusBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    

    
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted; a value that is not a Boolean fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public final void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
            boolean enabledBoolean = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(enabled)
                enabledBoolean = safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLabel.setEnabled(enabledBoolean);
            this.secondLabel.setEnabled(enabledBoolean);
            this.thirdLabel.setEnabled(enabledBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
