/*
 * Binds a series container cell onto a section with a background image, a header row, a title, a
 * view-all label, a recycler list and a shimmer placeholder that wraps one included shimmer
 * layout. setVariable id 6 sets bit 1 and invalidateAll sets bit 2. executeBindings derives extra
 * local bits from the cell's loading flag and list, shows the list for a non-empty list, and shows
 * the shimmer while loading with a missing or empty list. The included shimmer binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.views.TopCropImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

import explore.cells.SeriesContainerCell;

import java.util.List;
import com.cyletix.lasting.R;

public final class ShimmerSeriesBinding extends ShimmerRecyclerAltBinding {
    /**
     * Eight slots; the include table puts the shimmer container include in slot 7, nested in the
     * view at slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public long mDirtyFlags = -1L;
    public final TopCropImageView mboundView1;
    public final LinearLayout mboundView2;
    public final SimpleBinding2 mboundView7;

    static {
        String[] layoutNames = {"shimmer_series_container"};
        sIncludes.setIncludes(5, layoutNames, new int[]{7}, new int[]{R.layout.shimmer_series_container});
    }

    public ShimmerSeriesBinding(View rootView) {
        // No id table is given: every view apart from the include is found through its binding
        // tag.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, sIncludes, null));
    }

    private ShimmerSeriesBinding(View rootView, Object[] bindings) {
        super(rootView, (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[6],
                (ShimmerFrameLayout) bindings[5], null);
        ((RelativeLayout) bindings[0]).setTag(null);
        mboundView1 = (TopCropImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        // Slot 7 is the included shimmer container binding; attaching it makes its changes mark
        // this binding as well.
        mboundView7 = (SimpleBinding2) bindings[7];
        if (mboundView7 != null) {
            setContainedBinding(mboundView7);
        }
        recyclerView.setTag(null);
        shimmerLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SeriesContainerCell adapter = this.adapter;
        // Bit 1 is the adapter variable and bit 2 is the full rebind set by invalidateAll(); either one means
        // the adapter has to be read again.
        long adapterDirty = dirtyFlags & 3L;
        List cells = null;
        boolean showViewAll;
        boolean loading;
        boolean showBackground;
        String title;
        boolean hasCells;
        boolean hasAdapter;
        if (adapterDirty != 0L) {
            // hasAdapter drives the header row, so a null cell hides that row along with the
            // background, list, shimmer and view-all label, and clears the title.
            hasAdapter = adapter != null;
            if (adapter != null) {
                title = adapter.title;
                showViewAll = adapter.showViewAll;
                loading = adapter.loading;
                showBackground = adapter.showBackground;
                cells = adapter.cells;
            } else {
                title = null;
                showViewAll = false;
                showBackground = false;
                loading = false;
            }
            // 0x8 / 0x4: loading or not
            if (adapterDirty != 0L) {
                if (loading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            hasCells = cells != null;
            // 0x80 / 0x40: cells present or not
            if ((dirtyFlags & 3L) != 0L) {
                if (hasCells) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            title = null;
            hasCells = false;
            showViewAll = false;
            showBackground = false;
            loading = false;
            hasAdapter = false;
        }
        boolean cellsNull;
        boolean empty;
        boolean notEmpty;
        // 0x88 means loading or a present list; only then is the list re-read and inspected.
        if ((dirtyFlags & 0x88L) != 0L) {
            if (adapter != null) {
                cells = adapter.cells;
            }
            long loadingDirty = dirtyFlags & 8L;
            if (loadingDirty != 0L) {
                // The 0x20 and 0x10 bits split the loading case into a null list and a present
                // one.
                cellsNull = cells == null;
                if (loadingDirty != 0L) {
                    if (cellsNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                cellsNull = false;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                if (cells != null) {
                    // empty is checked here only when the list is present, so a null list never
                    // reaches isEmpty.
                    empty = cells.isEmpty();
                } else {
                    empty = false;
                }
                notEmpty = !empty;
            } else {
                empty = false;
                notEmpty = false;
            }
        } else {
            empty = false;
            cellsNull = false;
            notEmpty = false;
        }
        long bindDirty = 3L & dirtyFlags;
        // Worked case: three cells give hasCells and notEmpty true, so the list shows; an empty or
        // null list hides it whatever the loading flag.
        boolean showList = bindDirty != 0L ? !hasCells ? false : notEmpty : false;
        // 0x10 is loading with a present list, so empty is recomputed from the list for the
        // shimmer check.
        if ((dirtyFlags & 0x10L) != 0L && cells != null) {
            empty = cells.isEmpty();
        }
        // While loading, a null list counts as empty; when not loading, empty is forced false, so
        // the shimmer never shows.
        if ((dirtyFlags & 8L) != 0L) {
            if (cellsNull) {
                empty = true;
            }
        } else {
            empty = false;
        }
        // Worked cases: loading with a null or empty list shows the shimmer; loading with three
        // cells hides it and shows the list; not loading with an empty list hides both.
        boolean showShimmer = bindDirty != 0L && loading ? empty : false;
        if (bindDirty != 0L) {
            view.utils.BindingAdapters.setVisible(this.mboundView1, showBackground);
            view.utils.BindingAdapters.setVisible(this.mboundView2, hasAdapter);
            view.utils.BindingAdapters.setVisible(recyclerView, showList);
            view.utils.BindingAdapters.setVisible(shimmerLayout, showShimmer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            view.utils.BindingAdapters.setVisible(subtitleView, showViewAll);
        }
        // The include runs on every pass, even when nothing in this binding is dirty.
        executeBindingsOn(mboundView7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The include is invalidated together with this binding so a full rebind refreshes both.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (6 == variableId) {
            // Only id 6 is accepted: the cell is stored, bit 1 is set and a rebind is requested;
            // other ids return false.
            adapter = (SeriesContainerCell) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
