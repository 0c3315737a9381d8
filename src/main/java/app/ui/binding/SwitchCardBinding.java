/*
 * Binds a NotifyPartnerCell to a card that holds a switch. The card is visible only when showCard
 * is true, and the switch is checked from notifyEnabled. setVariable(6) sets bit 1 and
 * invalidateAll sets bit 2, and executeBindings applies both values when either bit is set. A null
 * cell hides the card and unchecks the switch.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.cells2.NotifyPartnerCell;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import view.utils.BindingAdapters;

public final class SwitchCardBinding extends SwitchRowBinding2 {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    public final CardView cardView;
    /**
     * Bit 1 means the cell changed and bit 2 means a full invalidation; it is accessed under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // One view id maps to slot 2, which the constructor reads as a TextView; slot 0 is the
        // card and slot 1 is the switch.
        SPARSE_VIEW_IDS.put(2131362689, 2);
    }

    public SwitchCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, SPARSE_VIEW_IDS));
    }

    // The layout's views are looked up once and handed to the superclass.
    private SwitchCardBinding(View view, Object[] mapBindings) {
        super(null, view, (SwitchMaterial) mapBindings[1]);
        TextView textView = (TextView) mapBindings[2];
        // invalidateAll below replaces this with 2, which still passes the mask of 3 on the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) mapBindings[0];
        this.cardView.setTag(null);
        this.switchView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotifyPartnerCell notifyPartnerCell = this.viewModel;
        boolean z;
        boolean z2;
        // The cell fields are read only when bit 1 or bit 2 is set and the cell is not null;
        // otherwise both values fall back to false.
        if ((3 & j) != 0 && notifyPartnerCell != null) {
            z = notifyPartnerCell.notifyEnabled;
            z2 = notifyPartnerCell.showCard;
        } else {
            z = false;
            z2 = false;
        }
        // Without a dirty bit, both views keep their current state.
        if ((3 & j) != 0) {
            BindingAdapters.setVisible(this.cardView, z2);
            CompoundButtonBindingAdapter.setChecked(this.switchView, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flag rather than OR-ing it, which drops any pending bit 1; bit 2
            // alone still forces the cell to be read.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6 is stored; other ids return false and leave the binding unchanged.
        if (6 != i) {
            return false;
        }
        this.viewModel = (NotifyPartnerCell) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
