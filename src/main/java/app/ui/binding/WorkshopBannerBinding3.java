/*
 * Hosts an included workshop banner container inside a CardView and passes it the current
 * ClassItem. Setting the variable or invalidating marks bits that make executeBindings call
 * setUiState on the included binding and then run that binding's own pass. Pending checks,
 * invalidation and the lifecycle owner are all forwarded to the included binding so it stays in
 * step with this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import items.ClassItem;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class WorkshopBannerBinding3 extends SingleViewBinding2 {
    public static final IncludedLayouts includedLayouts;
    /**
     * Bits: 1 local field 0 changed, 2 ClassItem set, 4 full refresh.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(3);
        // The container layout is included at slot 2, inside the CardView at slot 1, out of three
        // slots.
        includedLayouts.setIncludes(1, new String[]{"layout_workshop_banner_container"}, new int[]{2}, new int[]{R.layout.layout_workshop_banner_container});
    }

    public WorkshopBannerBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, includedLayouts, null));
    }

    private WorkshopBannerBinding3(View view, Object[] bindings) {
        super(null, view, (ChipTextBinding) bindings[2]);
        this.dirtyFlags = -1L;
        if (this.handler != null) {
            setContainedBinding(this.handler);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CardView) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
        }
        if (j != 0) {
            return true;
        }
        // A clean parent still reports pending work when the included binding has any.
        return this.handler.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.handler.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only a fieldId of 0 marks bit 1, and that bit alone does not trigger setUiState, whose
        // mask is 6.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.handler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        // Stored in mListener, the field executeBindings hands to setUiState; a wrong type throws
        // ClassCastException.
        this.mListener = (ClassItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClassItem bannerListener = this.mListener;
        if ((j & 6) != 0) {
            // Runs for bit 2 or 4, so the item is pushed on the first pass and whenever a new one
            // is set, even when it is null.
            this.handler.setUiState(bannerListener);
        }
        // Runs the included binding's pass right after its state is set.
        executeBindingsOn(this.handler);
    }
}
