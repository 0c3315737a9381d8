/*
 * Binds one text cell's text onto a root TextView. setVariable id 6 stores the cell in the
 * inherited fragmentContainer field and sets bit 1, invalidateAll sets bit 2, and executeBindings
 * writes the cell's text when either bit is set.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.workshop.cell.OnboardingWorkshopTextCell;

public final class TextBinding2 extends FragmentHolderBinding {
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public TextBinding2(View rootView) {
        // One slot: mapBindings returns the root TextView as slot 0.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 1, null, null));
    }

    private TextBinding2(View rootView, Object[] bindings) {
        super(null, rootView, 0);
        mboundView0 = (TextView) bindings[0];
        // The binding tag is cleared once the view is captured, and setRootTag then links the root
        // back to this binding.
        mboundView0.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // fragmentContainer must hold a text cell when bindings run, or this cast fails.
        OnboardingWorkshopTextCell holder = (OnboardingWorkshopTextCell) this.fragmentContainer;
        long holderDirty = dirtyFlags & 3L;
        // A null cell writes null text, so the previous text is not kept.
        String holderText = holderDirty != 0L && holder != null ? holder.text : null;
        if (holderDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView0, holderText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (6 == variableId) {
            fragmentContainer = (OnboardingWorkshopTextCell) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            // The flag is set before the rebind request, so the scheduled pass sees bit 1 and
            // writes the new text.
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
