/*
 * Binds an AllTopicsContainerCell onto a topics section made of a RecyclerView list, a shimmer
 * placeholder holding nine included shimmer_topic_row rows, and a label. setVariable with id 6
 * stores the cell in adapter and sets dirty bit 1, while invalidateAll sets bit 2 and also
 * invalidates every row. executeBindings derives the section, shimmer and list visibilities from
 * the cell's loading flag and cell list, then runs each row's own bindings. hasPendingBindings and
 * setLifecycleOwner likewise reach all nine rows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import explore.cells.AllTopicsContainerCell;

import java.util.List;

public final class TopicShimmerListBinding extends ShimmerListBinding5 {
    /**
     * Fourteen slots are mapped: the nine rows take slots 4 to 12 and the label id takes slot 13.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(14);
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout mainLayout;
    public final SingleLayoutBinding topicRow1;
    public final SingleLayoutBinding topicRow2;
    public final SingleLayoutBinding topicRow3;
    public final SingleLayoutBinding topicRow4;
    public final SingleLayoutBinding topicRow5;
    public final SingleLayoutBinding topicRow6;
    public final SingleLayoutBinding topicRow7;
    public final SingleLayoutBinding topicRow8;
    public final SingleLayoutBinding topicRow9;
    public long dirtyFlags = -1;

    static {
        String[] strArr = new String[]{"shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row"};
        // The rows are placed inside the view at slot 2, which the constructor reads as a
        // LinearLayout, and receive slots 4 to 12 in order.
        includes.setIncludes(2, strArr, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topicLabel, 13);
    }

    public TopicShimmerListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, includes, viewsWithIds));
    }

    // The views are mapped once, before the superclass is set up
    private TopicShimmerListBinding(View root, Object[] bindings) {
        // Slot 3 is the RecyclerView and slot 1 the ShimmerFrameLayout passed to the superclass;
        // slot 0 is the root LinearLayout kept as mainLayout.
        super(root, (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[1], null);
        TextView topicLabel = (TextView) bindings[13];
        mainLayout = (LinearLayout) bindings[0];
        mainLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        topicRow1 = (SingleLayoutBinding) bindings[4];
        // A row slot that mapBindings left null is skipped rather than registered as a contained
        // binding.
        if (topicRow1 != null) setContainedBinding(topicRow1);
        topicRow2 = (SingleLayoutBinding) bindings[5];
        if (topicRow2 != null) setContainedBinding(topicRow2);
        topicRow3 = (SingleLayoutBinding) bindings[6];
        if (topicRow3 != null) setContainedBinding(topicRow3);
        topicRow4 = (SingleLayoutBinding) bindings[7];
        if (topicRow4 != null) setContainedBinding(topicRow4);
        topicRow5 = (SingleLayoutBinding) bindings[8];
        if (topicRow5 != null) setContainedBinding(topicRow5);
        topicRow6 = (SingleLayoutBinding) bindings[9];
        if (topicRow6 != null) setContainedBinding(topicRow6);
        topicRow7 = (SingleLayoutBinding) bindings[10];
        if (topicRow7 != null) setContainedBinding(topicRow7);
        topicRow8 = (SingleLayoutBinding) bindings[11];
        if (topicRow8 != null) setContainedBinding(topicRow8);
        topicRow9 = (SingleLayoutBinding) bindings[12];
        if (topicRow9 != null) setContainedBinding(topicRow9);
        shimmerLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        AllTopicsContainerCell own = adapter;
        boolean rootVisible = false;
        boolean loading = false;
        List<?> cells = null;
        // A null cell leaves all three visibilities false, so the whole section is hidden; any
        // non-null cell shows mainLayout.
        if ((j & 3) != 0 && own != null) {
            rootVisible = true;
            loading = own.loading;
            cells = own.cells;
        }
        // The list shows once it has items; the shimmer shows while loading with nothing to list
        boolean listVisible = (j & 3) != 0 && cells != null && !cells.isEmpty();
        // With loading true and an empty list the shimmer shows and the list hides; once cells
        // holds items the list shows and the shimmer hides even while loading is still true; with
        // loading false and no items both are hidden.
        boolean shimmerVisible = (j & 3) != 0 && loading && (cells == null || cells.isEmpty());
        if ((j & 3) != 0) {
            BindingAdapters.setVisible(mainLayout, rootVisible);
            BindingAdapters.setVisible(shimmerLayout, shimmerVisible);
            BindingAdapters.setVisible(recyclerView, listVisible);
        }
        // Each row runs its own pending bindings on every pass, even when this binding's bits were
        // clear.
        executeBindingsOn(topicRow1);
        executeBindingsOn(topicRow2);
        executeBindingsOn(topicRow3);
        executeBindingsOn(topicRow4);
        executeBindingsOn(topicRow5);
        executeBindingsOn(topicRow6);
        executeBindingsOn(topicRow7);
        executeBindingsOn(topicRow8);
        executeBindingsOn(topicRow9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending for the whole binding.
        if (topicRow1.hasPendingBindings()) {
            return true;
        }
        if (topicRow2.hasPendingBindings()) {
            return true;
        }
        if (topicRow3.hasPendingBindings()) {
            return true;
        }
        if (topicRow4.hasPendingBindings()) {
            return true;
        }
        if (topicRow5.hasPendingBindings()) {
            return true;
        }
        if (topicRow6.hasPendingBindings()) {
            return true;
        }
        if (topicRow7.hasPendingBindings()) {
            return true;
        }
        if (topicRow8.hasPendingBindings()) {
            return true;
        }
        if (topicRow9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for every value and triggers the mask-3 branch; each row is invalidated
            // as well so it redraws on the same pass.
            dirtyFlags = 2;
        }
        topicRow1.invalidateAll();
        topicRow2.invalidateAll();
        topicRow3.invalidateAll();
        topicRow4.invalidateAll();
        topicRow5.invalidateAll();
        topicRow6.invalidateAll();
        topicRow7.invalidateAll();
        topicRow8.invalidateAll();
        topicRow9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topicRow1.setLifecycleOwner(lifecycleOwner);
        topicRow2.setLifecycleOwner(lifecycleOwner);
        topicRow3.setLifecycleOwner(lifecycleOwner);
        topicRow4.setLifecycleOwner(lifecycleOwner);
        topicRow5.setLifecycleOwner(lifecycleOwner);
        topicRow6.setLifecycleOwner(lifecycleOwner);
        topicRow7.setLifecycleOwner(lifecycleOwner);
        topicRow8.setLifecycleOwner(lifecycleOwner);
        topicRow9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 6 is the only accepted variable and matches the id notified below; bit 1 then
        // triggers the mask-3 branch.
        if (6 != i) {
            return false;
        }
        adapter = ((AllTopicsContainerCell) obj);
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
