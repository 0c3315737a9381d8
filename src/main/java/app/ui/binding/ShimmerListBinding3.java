/*
 * Binds a topics container cell into a section with a list, a shimmer placeholder and a header
 * title. setVariable with id 6 stores the cell and marks bit 1, and invalidateAll marks bit 2.
 * executeBindings then sets three visibilities. The whole section shows only when a cell is set,
 * the list shows when its cells are non-null and non-empty, and the shimmer shows only while
 * loading with cells null or empty.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import explore.cells.TopicsContainerCell;

import java.util.List;

public final class ShimmerListBinding3 extends ShimmerListBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 until the constructor's invalidateAll narrows it to 2, which mask 3 accepts.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slot 4 is the header title, found by id; slots 0 to 3 are the root, the shimmer, the
        // list and an inner layout.
        sparseIntArray.put(R.id.header_title, 4);
    }

    public ShimmerListBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the parent constructor.
    private ShimmerListBinding3(View view, Object[] mapBindings) {
        super(view, (RecyclerView) mapBindings[2], (ShimmerFrameLayout) mapBindings[1], null);
        TextView textView = (TextView) mapBindings[4];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        // The root is kept so executeBindings can hide the whole section when no cell is set.
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[3];
        this.shimmer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        List list = null;
        boolean z2;
        boolean z3;
        boolean z6;
        boolean isEmpty;
        boolean z7;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopicsContainerCell topicsContainerCell = this.cell;
        long j2 = j & 3;
        if (j2 != 0) {
            // z3 is the section visibility: true for any non-null cell, even one whose cells is
            // null.
            z3 = topicsContainerCell != null;
            if (topicsContainerCell != null) {
                z2 = topicsContainerCell.loading;
                list = topicsContainerCell.cells;
            } else {
                z2 = false;
                list = null;
            }
            if (j2 != 0) {
                // Bits 8/4 and 128/64 record loading and whether cells is non-null; bits 32/16
                // below record, on the loading path, whether cells is null.
                if (z2) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if (list != null) {
                z = true;
            } else {
                z = false;
            }
            if ((j & 3) != 0) {
                if (z) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
        }
        if ((j & 136) != 0) {
            if (topicsContainerCell != null) {
                list = topicsContainerCell.cells;
            }
            long j4 = j & 8;
            if (j4 != 0) {
                if (list == null) {
                    z6 = true;
                } else {
                    z6 = false;
                }
                if (j4 != 0) {
                    if (z6) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
            } else {
                z6 = false;
            }
            if ((j & 128) != 0) {
                if (list != null) {
                    isEmpty = list.isEmpty();
                } else {
                    isEmpty = false;
                }
                z7 = !isEmpty;
            } else {
                isEmpty = false;
                z7 = false;
            }
        } else {
            isEmpty = false;
            z7 = false;
            z6 = false;
        }
        long j3 = j & 3;
        if (j3 == 0 || !z) {
            z7 = false;
        }
        // isEmpty is reused as the shimmer flag. It becomes the list's emptiness, is forced true
        // for null cells while loading, and is cleared when not loading or when nothing is
        // pending. Example: loading with an empty list leaves the shimmer on and the list off;
        // loading with three topics turns the shimmer off and the list on.
        if ((j & 16) != 0 && list != null) {
            isEmpty = list.isEmpty();
        }
        if ((j & 8) != 0) {
            if (z6) {
                isEmpty = true;
            }
        } else {
            isEmpty = false;
        }
        if (j3 == 0 || !z2) {
            isEmpty = false;
        }
        // Nothing is pushed when neither bit is pending, so the views keep their last state.
        if (j3 != 0) {
            BindingAdapters.setVisible(this.rootLayout, z3);
            BindingAdapters.setVisible(this.shimmer, isEmpty);
            BindingAdapters.setVisible(this.recyclerView, z7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * The cell's fields are read directly, not observed; changes inside the same cell need
     * setVariable or invalidateAll to show.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (6 != i) {
            return false;
        }
        this.cell = (TopicsContainerCell) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
