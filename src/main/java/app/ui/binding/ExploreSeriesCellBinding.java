/*
 * Binds an explore-list series cell by forwarding its SessionCell item into one included title
 * binding. setItem marks a dirty bit and requests a rebind. executeBindings then pushes the item
 * into the child and runs the child's pending bindings. The cell observes no LiveData, so
 * onFieldChange always returns false.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import explore.cells.SessionCell;
import com.cyletix.lasting.R;

public final class ExploreSeriesCellBinding extends ItemBaseBinding {
    /**
     * Declares that view slot 0 holds one include, the series cell layout, whose binding is stored
     * at slot 1.
     */
    public static final IncludedLayouts sIncludes;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final TitleBinding cellExploreSeries;
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidate; executeBindings tests both
     * at once with mask 3.
     */
    public long mDirtyFlags;

    public ExploreSeriesCellBinding(View root) {
        // mapBindings fills two slots: 0 is the root RelativeLayout and 1 is the included title
        // binding.
        this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, null));
    }

    private ExploreSeriesCellBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // The -1 is overwritten at once by invalidateAll, which sets the flags to exactly 2, so
        // the first pass always forwards the item.
        this.mDirtyFlags = -1;
        TitleBinding titleBinding = (TitleBinding) bindings[1];
        this.cellExploreSeries = titleBinding;
        TitleBinding titleBinding2 = titleBinding;
        if (titleBinding2 != null) {
            setContainedBinding(titleBinding2);
        }
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits of its own, the cell reports whatever pending work the child has.
        boolean pendingBindings = this.cellExploreSeries.hasPendingBindings();
        return pendingBindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated as well, so both bindings redo every view on the next pass.
        this.cellExploreSeries.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setItem during this pass sets
            // bit 1 again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        SessionCell sessionCell = this.item;
        // For example, after only setItem, j is 1 and 1 & 3 is nonzero, so the child gets the
        // item; a pass with j of 0 skips it.
        if ((j & 3) != 0) {
            this.cellExploreSeries.setItem(sessionCell);
        }
        // The child runs its own pending bindings only after it has received the new item.
        executeBindingsOn(this.cellExploreSeries);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cellExploreSeries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it is cast to SessionCell; any other id returns
        // false so the caller knows it was not consumed.
        if (6 == variableId) {
            setItem((SessionCell) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SessionCell item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"cell_explore_series"}, new int[]{1}, new int[]{R.layout.cell_explore_series});
    }
}
