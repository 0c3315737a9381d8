/*
 * Shows a meditations container either as a list or as a shimmer placeholder, and hides the whole
 * container when no cell is set. setVariable with id 6 stores the cell and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings adds derived bits to its snapshot (8 or 4 for loading,
 * 128 or 64 for whether cells exist, 32 or 16 for whether cells are missing while loading) and
 * uses them to decide which values to compute. It then sets the three visibilities and rebinds the
 * included series binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import view.utils.BindingAdapters;
import explore.cells.MeditationsContainerCell;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class ShimmerSeriesBinding2 extends ShimmerRecyclerBinding2 {
    public final LinearLayout rootContainer;
    public final SimpleBinding2 seriesBinding;
    public long dirtyFlags;

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Five slots; the shimmer layout in slot 1 includes the series container layout into slot
        // 3.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"shimmer_series_container"}, new int[]{3}, new int[]{R.layout.shimmer_series_container});
        viewsWithIds = new SparseIntArray();
        // One view found by resource id goes to slot 4.
        viewsWithIds.put(2131362832, 4);
    }

    public ShimmerSeriesBinding2(View view) {
        this(view, mapBindings(null, view, 5, includedLayouts, viewsWithIds));
    }

    private ShimmerSeriesBinding2(View view, Object[] bindViews) {
        // Slot 2 is the list and slot 1 the shimmer.
        super(view, (RecyclerView) bindViews[2], (ShimmerFrameLayout) bindViews[1], null);
        // the spacer view is only type-checked
        TextView topSpacer = (TextView) bindViews[4];
        // All bits are set until invalidateAll below replaces them with 2.
        dirtyFlags = -1;
        rootContainer = (LinearLayout) bindViews[0];
        rootContainer.setTag(null);
        // This is the included child; registering it as contained lets rebinding and lifecycle
        // updates reach it.
        seriesBinding = (SimpleBinding2) bindViews[3];
        if (seriesBinding != null) {
            setContainedBinding(seriesBinding);
        }
        // Clearing the tags removes the markers mapBindings used to find these views.
        recyclerView.setTag(null);
        shimmerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MeditationsContainerCell vm = viewModel;
        // Bit 1 (new cell) or bit 2 (full invalidation).
        long damned = flags & 3;
        List cells = null;
        boolean hasCells;
        boolean hasVm;
        boolean showShimmer;

        if (damned != 0) {
            hasVm = vm != null;
            if (vm != null) {
                showShimmer = vm.loading;
                cells = vm.cells;
            } else {
                cells = null;
                showShimmer = false;
            }
            if (damned != 0) {
                // Bit 8 means loading and bit 4 means not loading.
                flags |= showShimmer ? 8L : 4L;
            }
            hasCells = cells != null;
            // Bit 128 means cells exist and bit 64 means they are null.
            if ((flags & 3L) != 0) flags |= hasCells ? 128L : 64L;
        } else {
            hasCells = false;
            showShimmer = false;
            hasVm = false;
        }
        boolean missingCells;
        boolean cellsEmpty;
        boolean showList;
        // 136 is 128 | 8, so this block runs when loading or when cells exist.
        if ((flags & 136L) != 0) {
            if (vm != null) cells = vm.cells;
            long shimmerFlag = flags & 8L;
            if (shimmerFlag != 0) {
                missingCells = cells == null;
                // While loading, bit 32 marks null cells and bit 16 non-null ones.
                if (shimmerFlag != 0) flags |= missingCells ? 32L : 16L;
            } else missingCells = false;
            if ((flags & 128L) != 0) {
                cellsEmpty = cells != null ? cells.isEmpty() : false;
                showList = !cellsEmpty;
            } else {
                cellsEmpty = false;
                showList = false;
            }
        } else {
            cellsEmpty = false;
            showList = false;
            missingCells = false;
        }
        long changed = flags & 3L;
        // showList ends true only when cells exist and are non-empty: one item gives true, and an
        // empty list gives false.
        if (changed == 0 || !hasCells) showList = false;
        // From here cellsEmpty becomes the shimmer's visibility, true only when loading and the
        // cells are null or empty. For example, loading with an empty list sets bits 8, 128 and
        // 16, so isEmpty gives true and the shimmer shows while the list hides; without bit 8 the
        // value is forced to false.
        if ((flags & 16L) != 0 && cells != null) cellsEmpty = cells.isEmpty();
        if ((flags & 8L) != 0) {
            if (missingCells) cellsEmpty = true;
        } else cellsEmpty = false;
        if (changed == 0 || !showShimmer) cellsEmpty = false;
        if (changed != 0) {
            // With no cell the root is hidden, and the list and shimmer are both hidden too, since
            // showShimmer and hasCells stay false.
            BindingAdapters.setVisible(rootContainer, hasVm);
            BindingAdapters.setVisible(recyclerView, showList);
            BindingAdapters.setVisible(shimmerLayout, cellsEmpty);
        }
        // The included binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(seriesBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the included binding counts as pending here too.
        return seriesBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit and also invalidates the included binding.
            dirtyFlags = 2L;
        }
        seriesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner to the included binding so its observers follow the same lifecycle.
        seriesBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 6 is handled; other ids return false.
        if (6 != variableId) return false;
        viewModel = (MeditationsContainerCell) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
