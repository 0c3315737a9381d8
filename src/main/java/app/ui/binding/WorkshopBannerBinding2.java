/*
 * Binds a ClassItem into an included workshop banner container. Setting variable 6 stores the item
 * and marks it dirty, and executeBindings then hands it to the included binding through
 * setUiState. The root ConstraintLayout holds a CardView that includes the container layout. That
 * container's binding is kept as holder and forwarded invalidation, lifecycle owner and
 * pending-binding checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import items.ClassItem;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class WorkshopBannerBinding2 extends PanelBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Bit 1 is observed slot 0, 2 a new ClassItem and 4 a full invalidate; starts at all bits
     * until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1;

    public WorkshopBannerBinding2(View view) {
        // Three slots: 0 the root ConstraintLayout, 1 the CardView, 2 the included container
        // binding; no id-only views are mapped.
        this(view, mapBindings(null, view, 3, sIncludes, null));
    }

    private WorkshopBannerBinding2(View view, Object[] mapBindings) {
        super(null, view, (ChipTextBinding) mapBindings[2]);
        if (this.holder != null) {
            setContainedBinding(this.holder);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ((CardView) mapBindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_workshop_banner_container"}, new int[]{2}, new int[]{R.layout.layout_workshop_banner_container});
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassItem callback = this.mCallback;
        // The mask 6 pushes the item on a new value or a full invalidate, passing a null item
        // through unchanged. A slot-0 change (bit 1) alone only clears flags and flushes holder.
        if ((j & 6) != 0) {
            this.holder.setUiState(callback);
        }
        // Flushes holder's pending bindings within this same pass.
        executeBindingsOn(this.holder);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only whole-value changes (field id 0) of slot 0 mark bit 1.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.holder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.holder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.holder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 6 is the only one accepted; any other id returns false and leaves mCallback
        // unchanged.
        if (6 != i) {
            return false;
        }
        this.mCallback = (ClassItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
