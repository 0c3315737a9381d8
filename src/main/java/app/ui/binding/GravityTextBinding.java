/*
 * Binds a title cell onto a root text view, setting both its text and its gravity from the cell.
 * setVariable for id 6 stores the cell and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings applies the cell when either bit is set. The cell is read back through the
 * inherited state field, so whatever is stored there must be a title cell when bindings run.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import app.workshop.cell.OnboardingWorkshopTitleCell;

public final class GravityTextBinding extends SingleViewBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnboardingWorkshopTitleCell state = (OnboardingWorkshopTitleCell) this.state;
        long stateDirty = dirtyFlags & 3L;
        String stateTitle;
        int stateAlignment;
        // A null cell yields gravity 0 and a null title, so the previous text and alignment are
        // not kept.
        if (stateDirty != 0L && state != null) {
            stateTitle = state.title;
            stateAlignment = state.alignment;
        } else {
            stateTitle = null;
            stateAlignment = 0;
        }
        if (stateDirty != 0L) {
            // The inherited root view must be a TextView; both the gravity and the text go to it.
            TextView textView = (TextView) this.root;
            textView.setGravity(stateAlignment);
            TextViewBindingAdapter.setText((TextView) this.root, stateTitle);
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
            state = (OnboardingWorkshopTitleCell) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            // The flag is set before the rebind request, so the scheduled pass sees bit 1 and
            // reapplies the new cell.
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public GravityTextBinding(View rootView, View root, Object bindingComponent) {
        super(rootView, root, bindingComponent);
    }
}
