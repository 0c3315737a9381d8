/*
 * Shows a section of on-demand workshops from an OnDemandWorkshopsCell: the title, a subtitle that
 * counts cells past the first five, the recycler list, and a shimmer block built from five
 * included placeholder bindings. The cell arrives through setVariable, which marks bit 0x1.
 * executeBindings derives every view state from the cell's loading flag and cells list, then runs
 * the five included bindings. Those bindings are also invalidated, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import view.utils.BindingAdapters;
import explore.cells.OnDemandWorkshopsCell;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import com.cyletix.lasting.R;

public final class WorkshopsShimmerBinding extends ShimmerRecyclerBinding {
    public static final IncludedLayouts INCLUDES;
    /**
     * 0x1 marks a new cell and 0x2 a full invalidation. Within a pass, executeBindings adds
     * 0x4/0x8 for loading false/true, 0x10/0x20 for cells present/missing while loading, and
     * 0x40/0x80 for cells null/non-null.
     */
    public long dirtyFlags;
    public final AbstractBindingBase itemOne;
    public final AbstractBindingBase itemThree;
    public final AbstractBindingBase itemFive;
    public final AbstractBindingBase itemTwo;
    public final LinearLayout containerLayout;
    public final AbstractBindingBase itemFour;

    public WorkshopsShimmerBinding(View view) {
        // Eleven slots: the root, the mapped views in slots 1 to 5, and the five includes.
        this(view, mapBindings(null, view, 11, INCLUDES, null));
    }

    private WorkshopsShimmerBinding(View view, Object[] views) {
        super(view, (TextView) views[1], (TextView) views[5], (RecyclerView) views[4],
                (ShimmerFrameLayout) views[2], null);
        this.dirtyFlags = -1L;
        this.containerLayout = (LinearLayout) views[0];
        this.containerLayout.setTag(null);
        ((LinearLayout) views[3]).setTag(null);
        // Slots 6 to 10 hold the five included placeholder bindings; each one is registered as a
        // child only when it is present.
        this.itemOne = (AbstractBindingBase) views[6];
        if (this.itemOne != null) {
            setContainedBinding(this.itemOne);
        }
        this.itemTwo = (AbstractBindingBase) views[7];
        if (this.itemTwo != null) {
            setContainedBinding(this.itemTwo);
        }
        this.itemThree = (AbstractBindingBase) views[8];
        if (this.itemThree != null) {
            setContainedBinding(this.itemThree);
        }
        this.itemFour = (AbstractBindingBase) views[9];
        if (this.itemFour != null) {
            setContainedBinding(this.itemFour);
        }
        this.itemFive = (AbstractBindingBase) views[10];
        if (this.itemFive != null) {
            setContainedBinding(this.itemFive);
        }
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean showShimmer = false;
        boolean emptyOrMissing = true;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnDemandWorkshopsCell onDemandWorkshopsCell = this.listAdapter;
        long cellDirty = dirtyFlags & 3L;
        boolean loading;
        String sectionTitle;
        boolean hasCell;
        int hasCells;
        String subtitle;
        boolean showSubtitle;
        List cells;
        if (cellDirty != 0L) {
            int remaining;
            if (onDemandWorkshopsCell != null) {
                loading = onDemandWorkshopsCell.loading;
                cells = onDemandWorkshopsCell.cells;
                sectionTitle = onDemandWorkshopsCell.sectionTitle;
                // Cells beyond the first five are counted in the subtitle
                remaining = !cells.isEmpty() && cells.size() > 5 ? cells.size() - 5 : cells.size();
            } else {
                remaining = 0;
                loading = false;
                sectionTitle = null;
                cells = null;
            }
            if (cellDirty != 0L) {
                if (loading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            hasCell = onDemandWorkshopsCell != null;
            // cellCount is 0 for a null list, so the subtitle is hidden in that case.
            int cellCount = cells != null ? cells.size() : 0;
            if (cells != null) {
                hasCells = 1;
            } else {
                hasCells = 0;
            }
            // Example: 8 cells give remaining 3, and since 8 is more than 5 the subtitle shows. 4
            // cells give remaining 4, but the subtitle stays hidden. An empty list gives 0.
            subtitle = String.format(this.subtitleView.getResources().getString(2132017909), Integer.valueOf(remaining));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasCells != 0 ? 128L : 64L;
            }
            showSubtitle = cellCount > 5;
        } else {
            hasCell = false;
            loading = false;
            showSubtitle = false;
            hasCells = 0;
            sectionTitle = null;
            subtitle = null;
            cells = null;
        }
        int cellsMissing;
        boolean empty;
        boolean showList;
        // Reached when loading (0x8) or when the list is non-null (0x80); only in these cases does
        // the list need checking for null or emptiness.
        if ((dirtyFlags & 0x88L) != 0L) {
            if (onDemandWorkshopsCell != null) {
                cells = onDemandWorkshopsCell.cells;
            }
            long loadingDirty = dirtyFlags & 8L;
            if (loadingDirty != 0L) {
                if (cells == null) {
                    cellsMissing = 1;
                } else {
                    cellsMissing = 0;
                }
                if (loadingDirty != 0L) {
                    if (cellsMissing != 0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                cellsMissing = 0;
            }
            // showList is true only for a non-null, non-empty list.
            if ((dirtyFlags & 0x80L) != 0L) {
                if (cells != null) {
                    empty = cells.isEmpty();
                } else {
                    empty = false;
                }
                showList = !empty;
            } else {
                empty = false;
                showList = false;
            }
        } else {
            empty = false;
            cellsMissing = 0;
            showList = false;
        }
        long boundDirty = dirtyFlags & 3L;
        if (boundDirty == 0L || hasCells == 0) {
            showList = false;
        }
        // Applies when loading with a non-null list; 0x80 is then also set, so empty was already
        // computed and gets the same value again.
        if ((dirtyFlags & 0x10L) != 0L && cells != null) {
            empty = cells.isEmpty();
        }
        // emptyOrMissing stays true when loading with a null list, takes the list's emptiness when
        // loading with a list, and is false when not loading.
        if ((dirtyFlags & 8L) != 0L) {
            if (cellsMissing == 0) {
                emptyOrMissing = empty;
            }
        } else {
            emptyOrMissing = false;
        }
        // Example: loading with an empty list shows the shimmer and hides the recycler. Loading
        // with three cells hides the shimmer and shows the recycler. When not loading, the shimmer
        // never shows.
        if (boundDirty != 0L && loading) {
            showShimmer = emptyOrMissing;
        }
        if (boundDirty != 0L) {
            // With no cell bound, containerLayout is hidden, the title is set to null and the
            // subtitle is hidden.
            BindingAdapters.setVisible(this.containerLayout, hasCell);
            BindingAdapters.setVisible(this.shimmerLayout, showShimmer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            BindingAdapters.setVisible(this.subtitleView, showSubtitle);
            BindingAdapters.setVisible(this.recyclerView, showList);
        }
        // The placeholders are executed on every pass, even when no bit of this binding changed.
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemFour);
        executeBindingsOn(this.itemFive);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
        }
        if (pending) {
            return true;
        }
        // Pending work in any placeholder makes this binding report pending as well.
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        if (this.itemFour.hasPendingBindings()) {
            return true;
        }
        if (this.itemFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 3L mask that gates every view update, so the first pass sets all
            // of them.
            this.dirtyFlags = 2L;
        }
        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        this.itemFour.invalidateAll();
        this.itemFive.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
        this.itemFour.setLifecycleOwner(lifecycleOwner);
        this.itemFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 6 is the only variable accepted. Setting it marks 0x1, which lies inside the 3L mask,
        // and requests a rebind.
        if (6 == variableId) {
            this.listAdapter = (OnDemandWorkshopsCell) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        INCLUDES = new IncludedLayouts(11);
        // All five includes use the same layout; they attach under the view in slot 3 and fill
        // slots 6 to 10 in order.
        INCLUDES.setIncludes(3, new String[]{"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full"}, new int[]{6, 7, 8, 9, 10}, new int[]{R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full});
    }
}
