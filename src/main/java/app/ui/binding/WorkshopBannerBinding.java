/*
 * Hands a ClassItem to an included banner-container layout. setVariable stores the item and
 * requests a rebind. executeBindings then passes the item to the included binding's setUiState and
 * runs that binding's own pending work. The included binding is also invalidated, checked for
 * pending work and given the lifecycle owner together with this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import items.ClassItem;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class WorkshopBannerBinding extends PageBinding {
    /**
     * Three slots; the banner container is included into slot 2, inside the card at slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    /**
     * Bits: 1 the included binding changed, 2 a new item, 4 full invalidation. The -1 start value
     * lasts only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_workshop_banner_container"};
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.layout_workshop_banner_container});
    }

    public WorkshopBannerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, null));
    }

    private WorkshopBannerBinding(View root, Object[] bindings) {
        super(null, root, (ChipTextBinding) bindings[2]);
        ViewDataBinding included = this.includedView;
        if (included != null) {
            // Links the included binding so that its rebinds are scheduled through this binding.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CardView) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies in the mask 6 that executeBindings tests, so the item is pushed to the
            // included binding again.
            this.mDirtyFlags = 4L;
        }
        this.includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedView.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 with fieldId 0 marks a change. That sets bit 1, which lies outside mask 6,
        // so it leads only to executeBindingsOn.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; other ids return false.
        if (6 != variableId) {
            return false;
        }
        this.item = (ClassItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClassItem uiState = this.item;
        // The item is passed on, even when null, whenever it was set or everything was
        // invalidated.
        if ((dirtyFlags & 6L) != 0L) {
            this.includedView.setUiState(uiState);
        }
        // Runs the included binding's pending work on every pass.
        executeBindingsOn(this.includedView);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so its observers follow the same lifecycle.
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }
}
