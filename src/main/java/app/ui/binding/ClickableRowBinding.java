/*
 * Binds a clickable row: the ConstraintLayout container gets a ClickListener that calls back into
 * this binding as its ClickHandler. No model data reaches the views, since setVariable only clears
 * the view model and sets bit 1. The listener is attached when executeBindings runs with bit 2
 * set, and the constructor sets that bit through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.R;

import privitia.ClickListener;
import privitia.ClickHandler;

public final class ClickableRowBinding extends BaseItemBinding implements ClickHandler {

    /**
     * Maps the divider and label_text view ids to binding slots 3 and 4; slots 0 to 2 are filled
     * without this map.
     */
    public static final SparseIntArray sIdMap;

    public final ClickListener clickListener;

    public final ConstraintLayout container;

    public final TextView labelText;

    public long dirtyFlags;

    public ClickableRowBinding(View root) {
        // Five slots: slot 0 is the root LinearLayout, slot 1 the container, slot 2 the label, and
        // slots 3 and 4 are the mapped views handed to BaseItemBinding.
        this(root, mapBindings(null, root, 5, null, sIdMap));
    }

    private ClickableRowBinding(View root, Object[] binds) {
        super(null, root, (LinearLayout) binds[0], (AppCompatImageView) binds[3], (TextView) binds[4]);

        dirtyFlags = -1L;

        ConstraintLayout holder = (ConstraintLayout) binds[1];
        holder.setTag(null);
        this.container = holder;

        TextView labelText = (TextView) binds[2];
        labelText.setTag(null);
        this.labelText = labelText;

        ((LinearLayout) extraView).setTag(null);

        setRootTag(root);

        // The listener is created before invalidateAll, so it already exists when the first
        // executeBindings attaches it. This binding is the handler it calls.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Nothing is bound from the view model.

        if ((dirtyFlags & 2L) != 0L) {
            // The listener is attached only when bit 2 is set. A pass triggered by setVariable
            // alone, which sets bit 1, changes nothing.
            this.container.setOnClickListener(this.clickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Id 6 still counts as handled and triggers a rebind, even though the passed value is
        // dropped.
        if (6 == variableId) {
            // viewModel is always left null.
            this.viewModel = null;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void onItemClick(View callbackArg_0, int callbackArg_1) {
    }

    static {
        sIdMap = new SparseIntArray();
        sIdMap.put(R.id.divider, 3);
        sIdMap.put(R.id.label_text, 4);
    }

}
