/*
 * Binds a label text, an enabled state and a checked state to a text view inside a RelativeLayout,
 * and slides the layout in or out when checked changes. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings snapshots the bits and writes only the parts whose bit, or
 * the invalidate-all bit 0x8, is set.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TranslateBindingImpl extends TextBindingBase  {

    // views
    public final RelativeLayout mboundView0;

    public TranslateBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 2, null, null));
    }

    private TranslateBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[1]);
        this.valueText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    

    
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Ids 32 and 59 are unboxed into setters that take a primitive boolean, so a null value
        // for either throws NullPointerException.
        if (32 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (3 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public final void setEnabled(boolean SelectedState) {
        this.enabled = SelectedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    @Override
    public final void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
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
        boolean selectedState = this.enabled;
        java.lang.String label = this.label;
        boolean checked = this.checked;
        // The masks 0x9, 0xa and 0xc pair each variable's bit with invalidate-all 0x8, so the
        // first pass after construction writes all three.
        if ((dirtyFlags & 0x9L) != 0) {
            this.valueText.setEnabled(selectedState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // slide the layout in when it becomes visible and out when it is hidden
            View layout = this.mboundView0;
            // Visibility is checked first so that setting checked to the same value again starts
            // no new animation.
            int visibility = layout.getVisibility();
            if (checked) {
                if (visibility != View.VISIBLE) {
                    layout.setVisibility(View.VISIBLE);
                    // The layout starts one full height below its place and moves up over 300 ms;
                    // for example, a 120 px layout slides from 120 px down to 0. Before the first
                    // layout pass getHeight() returns 0, so there is no visible movement.
                    Animation animation = new TranslateAnimation(0.0F, 0.0F, layout.getHeight(), 0.0F);
                    animation.setDuration(300L);
                    // setFillAfter keeps the layout at the animation's end position once it
                    // finishes.
                    animation.setFillAfter(true);
                    layout.startAnimation(animation);
                }
            } else if (visibility != View.GONE) {
                layout.setVisibility(View.GONE);
                // This mirrors the slide-in: the layout moves from its place down by its own
                // height over the same 300 ms.
                Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, layout.getHeight());
                animation.setDuration(300L);
                animation.setFillAfter(true);
                layout.startAnimation(animation);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): SelectedState
        flag 1 (0x2L): label
        flag 2 (0x4L): checked
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
