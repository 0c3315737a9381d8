/*
 * Binds a card whose root CardView sits in slot 0 of a three-slot array, with two id-mapped views
 * in slots 1 and 2 handed to the parent binding. No view reads a binding variable. executeBindings
 * only clears the flags, and setVariable stores a SpacerCell for id 6 without marking anything
 * dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.cells.SpacerCell;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends ActionItemBinding  {

    /**
     * Keys are view ids and values are the slot indices 1 and 2 passed to the parent constructor.
     */
    public static final SparseIntArray indexToIdMap;

    static {
        indexToIdMap = new SparseIntArray();
        indexToIdMap.put(2131362599, 1);
        indexToIdMap.put(2131362047, 2);
    }

    public long dirtyFlags = -1;

    public ImageCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, indexToIdMap));
    }
    private ImageCardBinding(View view, Object[] obj) {
        super(view, (TextView) obj[1], (AppCompatImageView) obj[2] ,
                 null);
        CardView subheader = (CardView) obj[0];
        subheader.setTag(null);
        setRootTag(view);
            invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets; hasPendingBindings stays true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (SpacerCell) variable;
        }
        else { 
            variableSet = false; 
        }
            return variableSet;
    }
}
