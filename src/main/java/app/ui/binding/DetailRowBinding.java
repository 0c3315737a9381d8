/*
 * Binds a detail row with an icon, a title, a value, a detail layout and an action label, driven
 * by variable 6 and by full invalidation. setVariable checks the value it is given and marks bit
 * 1; invalidateAll marks bit 2. When either bit is set, executeBindings loads the icon drawable,
 * clears the title, hides the detail layout, writes the value text and decides whether the action
 * label is visible. The click listener is attached to the action label only when bit 2 is set.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import view.utils.BindingAdapters;
import app.lambdas.StringResources;
import privitia.ClickListener;
import privitia.ClickHandler;
import com.cyletix.lasting.R;

public final class DetailRowBinding extends DetailRowBaseBinding implements ClickHandler
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the first executeBindings takes both the variable branch
     * (bit 1) and the listener branch (bit 2).
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the action label only when bit 2 is dirty.
     */
    public final ClickListener mboundView0androidViewViewOnClickListener;
    
    static {
        sViewsWithIds.put(2131362129, 7);
        sViewsWithIds.put(2131361972, 8);
        sViewsWithIds.put(2131362450, 9);
    }
    
    public DetailRowBinding(final View view) {
        // Ten slots are mapped: 0 to 6 are handed to the superclass, and 7 to 9 are filled through
        // the id table.
        this(view, mapBindings(null, view, 10, null, DetailRowBinding.sViewsWithIds));
    }

    // The mapped views are needed by the superclass constructor.
    private DetailRowBinding(final View view, final Object[] knob) {
        super(null, view, (TextView)knob[5], (AppCompatImageView)knob[1], (TextView)knob[2], (LinearLayout)knob[6], (LinearLayout)knob[4], (TextView)knob[3], (ConstraintLayout)knob[0]);
        final Barrier barrier = (Barrier)knob[8];
        final View view2 = (View)knob[7];
        final TextView textView3 = (TextView)knob[9];
        super.actionLabel.setTag((Object)null);
        super.iconView.setTag((Object)null);
        super.titleLabel.setTag((Object)null);
        super.contentLayout.setTag((Object)null);
        super.detailLayout.setTag((Object)null);
        super.valueLabel.setTag((Object)null);
        super.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // It is created before requestRebind, so it exists before the first rebind tries to attach
        // it.
        this.mboundView0androidViewViewOnClickListener = new ClickListener(1, 0, this);
        this.requestRebind();
    }


    @Override
    public void onItemClick(final View view, final int n) {
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 comes from setVariable and bit 2 from invalidateAll; either one means the row
        // views must be rewritten.
        final long n2 = n & 0x3L;
        boolean visible = true;
        Drawable drawable;
        int bound;
        if (n2 != 0x0L) {
            // Marks the dependent branches as evaluated in the dirty flags.
            if (n2 != 0x0L) {
                n |= 0x4L;
            }
            if ((n & 0x3L) != 0x0L) {
                n |= 0x10L;
            }
            if ((n & 0x3L) != 0x0L) {
                n |= 0x80L;
            }
            drawable = AppCompatResources.getDrawable(super.iconView.getContext(), R.drawable.workshop_detail_icon_on_demand);
            bound = 1;
        }
        else {
            drawable = null;
            bound = 0;
        }
        // Example: after invalidateAll, n is 2. n & 3 is 2, so bits 0x4, 0x10 and 0x80 are added
        // (n = 0x96) and bound is 1. (0x84 & n) and (0x80 & n) are both nonzero, so neither test
        // clears visible, and the action label is shown.
        if ((0x84L & n) == 0x0L || (0x80L & n) == 0x0L) {
            visible = false;
        }
        final long n3 = 0x3L & n;
        // With neither of the two low bits set, bound stays 0 and visible ends false, but the
        // views below are then left untouched anyway.
        if (n3 == 0x0L || bound == 0) {
            visible = false;
        }
        if ((n & 0x2L) != 0x0L) {
            super.actionLabel.setOnClickListener(this.mboundView0androidViewViewOnClickListener);
        }
        if (n3 != 0x0L) {
            BindingAdapters.setVisible(super.actionLabel, visible);
            BindingAdapters.setImage(super.iconView, drawable);
            BindingAdapters.setStyledText(super.titleLabel, null, false);
            BindingAdapters.setVisible(super.detailLayout, false);
            final TextView valueLabel = super.valueLabel;
            valueLabel.setText("n/a");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = true;
            if (this.mDirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next rebind rewrite every view and attach the click listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (6 == n) {
            StringResources.check(o);
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
