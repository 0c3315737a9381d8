/*
 * Binds a card layout that has no bound variables. The constructor maps the views, clears the
 * card's tag and triggers one rebind. After that, executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cyletix.lasting.R;

import androidx.databinding.ViewDataBinding;

public final class CardImageBinding extends AbstractBindingBase {

    /**
     * Maps the cardImage view id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root card, which the constructor casts to CardView.
     */
    public static final SparseIntArray indexedViewIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to bit 0x1.
     */
    public long dirtyFlags = -1;

    static {
        indexedViewIds =new SparseIntArray();
        indexedViewIds.put(R.id.cardImage,1);
    }

    public CardImageBinding(View root) {
        // Two slots are mapped and no included layouts are passed.
        this(root, ViewDataBinding.mapBindings(null, root, 2,null,indexedViewIds));
    }
    private CardImageBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((CardView) (bindings[0])).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x0000000000000001L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }
}
