/*
 * Applies StatusLabelBinding's values to the views: enabled goes to the label, visibility to the
 * container, and the title to the label text, or a string resource when the title is null. Each
 * setter marks one bit and schedules a rebind, and executeBindings updates only the views whose
 * bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import view.utils.BindingAdapters;

public final class StatusLabelBindingImpl extends StatusLabelBinding {

    /**
     * Bits: 0x1 enabled, 0x2 visible, 0x4 title, 0x8 invalidateAll. It starts at zero because the
     * constructor does not call invalidateAll, so nothing binds until a setter or invalidateAll
     * runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        String strC;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z = this.enabled;
        boolean z2 = this.visible;
        String str = this.title;
        // Mask 12 means the title changed or a full rebind; for example, setTitle(null) marks 0x4
        // and the label gets the resource text.
        long j2 = j & 12;
        if (j2 != 0) {
            boolean z3 = str != null;
            if (j2 != 0) {
                j |= z3 ? 32L : 16L;
            }
            // Falls back to a placeholder text when no title is set.
            if (!z3) {
                str = this.label.getResources().getString(2132017849);
            }
            strC = str;
        } else {
            strC = null;
        }
        // Mask 9 (enabled or full) and mask 10 (visible or full) keep each view update
        // independent.
        if ((9 & j) != 0) {
            this.label.setEnabled(z);
        }
        if ((10 & j) != 0) {
            BindingAdapters.setVisible(this.container, z2);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.label, strC);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 13 is visibility, 59 enabled and 3 title; a null Boolean throws when unboxed, and
        // unknown ids return false.
        if (13 == i) {
            setVisible((Boolean) obj);
        } else if (59 == i) {
            setEnabled((Boolean) obj);
        } else {
            if (3 != i) {
                return false;
            }
            setTitle((String) obj);
        }
        return true;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean z) {
        this.visible = z;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    public StatusLabelBindingImpl(View root, TextView labelText, ConstraintLayout containerLayout, Object item) {
        super(root, labelText, containerLayout, item);
    }

}
