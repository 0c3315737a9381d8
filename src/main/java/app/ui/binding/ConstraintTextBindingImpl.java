/*
 * Binds a ConstraintLayout row with two labels to a WorkshopPlaceholderCell variable. setVariable
 * stores the cell, but executeBindings writes nothing to the views, so a rebind only clears the
 * dirty mask. The public constructor collects the views by tag and by id. The private one hands
 * the second label to the base class and clears the root's tag.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.workshop.cell.WorkshopPlaceholderCell;

import com.cyletix.lasting.v2.R;

public final class ConstraintTextBindingImpl extends ViewBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id in this map puts its view at a fixed slot of the mapBindings array: the first
        // label at 1 and the second at 2, while slot 0 holds the root layout.
        VIEWS_WITH_IDS.put(R.id.firstLabel, 1);
        VIEWS_WITH_IDS.put(R.id.secondLabel, 2);
    }

    public ConstraintTextBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, VIEWS_WITH_IDS));
    }

    private ConstraintTextBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    /**
     * The field initializer sets this to -1 after the super call returns, and invalidateAll in the
     * constructor then replaces it with 0x2.
     */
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
        // Only variable id 6 is accepted, and the cell is stored without setting a dirty bit or
        // requesting a rebind.
        if (6 == variableId) {
            this.dataRef = (WorkshopPlaceholderCell) variable;
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
