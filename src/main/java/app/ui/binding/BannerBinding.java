/*
 * Binds a ClassItem to a card layout. The card's only bound content is an included
 * banner-container binding, and the item is handed on to that binding through setUiState.
 * setVariable stores the item and marks it dirty, and invalidateAll marks everything dirty; both
 * request a rebind. executeBindings later takes and clears the dirty bits under the lock, pushes
 * the item down, and then runs the included binding's own pending bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.cardview.widget.CardView;

import items.ClassItem;
import com.cyletix.lasting.R;

public final class BannerBinding extends LoadingBinding
{
    /**
     * Describes one include: the view in slot 0 hosts layout_workshop_banner_container, and that
     * layout's binding goes to slot 1 of the two-slot bindings array.
     */
    public static final IncludedLayouts includedIds = new IncludedLayouts(2);
    /**
     * Starts with every bit set, so the first executeBindings treats every input as changed.
     */
    public long dirtyFlags = -1L;

    static
    {
        String[] layouts = {"layout_workshop_banner_container"};
        includedIds.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.layout_workshop_banner_container});
    }

    public BannerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, includedIds, null));
    }

    // receives the views found in the layout
    private BannerBinding(View root, Object[] bindings) {
        super(null, root, (ChipTextBinding) bindings[1]);
        ViewDataBinding containedBinding = this.mboundView01;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClassItem item = this.item;

        // 0x6 covers the item bit set by setVariable (0x2) and the invalidateAll bit (0x4). A
        // change reported by the included binding (0x1) does not push the item again on its own.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView01.setUiState(item);
        }
        executeBindingsOn(mboundView01);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so hasPendingBindings stays true until its own
        // bindings have run.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ChipTextBinding includedBinding = (ChipTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.item = (ClassItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
