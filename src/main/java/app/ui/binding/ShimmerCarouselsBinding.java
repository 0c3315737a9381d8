/*
 * Binds a featured-workshops cell into a section that shows either its item list or a shimmer
 * placeholder built from two included carousel skeletons. setVariable with id 6 stores the cell
 * and marks bit 1; invalidateAll marks bit 2 and also invalidates both includes. executeBindings
 * derives two visibilities from the cell. The list shows when cells is non-null and non-empty, and
 * the shimmer shows only while loading is true and cells is null or empty. Both includes are then
 * flushed, and the lifecycle owner and pending checks are forwarded to them too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import com.cyletix.lasting.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import view.utils.BindingAdapters;
import app.cells.FeaturedWorkshopsCell;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public final class ShimmerCarouselsBinding extends ShimmerCarouselBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final SimpleBinding firstShimmerCarousel;
    public final SimpleBinding secondShimmerCarousel;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2, which mask 3 accepts.
     */
    public long dirtyFlags = -1;

    static {
        // Eight slots: root 0, shimmer 1, include container 2, list 3, the two includes 4 and 5,
        // and the section title and subtitle at 6 and 7, found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDES = includedLayouts;
        // Container index 2 receives the same skeleton layout twice, at slots 4 and 5.
        includedLayouts.setIncludes(2, new String[]{"shimmer_carousel_workshops", "shimmer_carousel_workshops"}, new int[]{4, 5}, new int[]{R.layout.shimmer_carousel_workshops, R.layout.shimmer_carousel_workshops});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.section_title, 6);
        sparseIntArray.put(R.id.section_subtitle, 7);
    }

    public ShimmerCarouselsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the parent constructor.
    private ShimmerCarouselsBinding(View view, Object[] mapBindings) {
        super(view, (RecyclerView) mapBindings[3], (ShimmerFrameLayout) mapBindings[1], null);
        TextView textView = (TextView) mapBindings[7];
        TextView textView2 = (TextView) mapBindings[6];
        this.recyclerView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[2];
        linearLayout2.setTag(null);
        // Each include is registered as contained, so its rebinding follows this binding.
        SimpleBinding simpleBinding = (SimpleBinding) mapBindings[4];
        this.firstShimmerCarousel = simpleBinding;
        if (simpleBinding != null) {
            setContainedBinding(simpleBinding);
        }
        SimpleBinding simpleBinding2 = (SimpleBinding) mapBindings[5];
        this.secondShimmerCarousel = simpleBinding2;
        if (simpleBinding2 != null) {
            setContainedBinding(simpleBinding2);
        }
        this.shimmer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        List list = null;
        boolean z2;
        boolean z3;
        boolean z4 = false;
        boolean z5;
        boolean z7;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeaturedWorkshopsCell featuredWorkshopsCell = this.cell;
        // Mask 3 is bit 1 (cell set) or bit 2 (full refresh); with a null cell, loading counts as
        // false and cells as null.
        long j2 = j & 3;
        if (j2 != 0) {
            if (featuredWorkshopsCell != null) {
                z2 = featuredWorkshopsCell.loading;
                list = featuredWorkshopsCell.cells;
            } else {
                list = null;
                z2 = false;
            }
            if (j2 != 0) {
                // Bits 8/4 record loading true/false and bits 128/64 record cells non-null/null;
                // the later masks 136, 8, 16 and 128 read them to choose which emptiness checks to
                // run.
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
            z2 = false;
            z = false;
        }
        // Mask 136 means loading (8) or non-null cells (128); only then is the list examined
        // further.
        if ((j & 136) != 0) {
            if (featuredWorkshopsCell != null) {
                list = featuredWorkshopsCell.cells;
            }
            long j3 = j & 8;
            if (j3 != 0) {
                if (list == null) {
                    z7 = true;
                } else {
                    z7 = false;
                }
                if (j3 != 0) {
                    if (z7) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
            } else {
                z7 = false;
            }
            if ((j & 128) != 0) {
                if (list != null) {
                    z5 = list.isEmpty();
                } else {
                    z5 = false;
                }
                // z3, the list visibility, ends up true only for a non-null, non-empty list.
                z3 = !z5;
            } else {
                z5 = false;
                z3 = false;
            }
        } else {
            z5 = false;
            z3 = false;
            z7 = false;
        }
        long j4 = j & 3;
        if (j4 == 0 || !z) {
            z3 = false;
        }
        // Worked cases: loading with null cells gives shimmer on and list off; loading with an
        // empty list gives the same; loading with two items gives shimmer off and list on; not
        // loading with an empty list hides both.
        boolean z6 = (j & 16) != 0 && list != null ? list.isEmpty() : z5;
        boolean z8 = (j & 8) != 0 ? (z7 ? true : z6) : false;
        if (j4 != 0 && z2) {
            z4 = z8;
        }
        // Visibility is pushed only when the cell or a full refresh is pending; the includes below
        // are flushed regardless.
        if (j4 != 0) {
            BindingAdapters.setVisible(this.recyclerView, z3);
            BindingAdapters.setVisible(this.shimmer, z4);
        }
        executeBindingsOn(this.firstShimmerCarousel);
        executeBindingsOn(this.secondShimmerCarousel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        if (this.firstShimmerCarousel.hasPendingBindings()) {
            return true;
        }
        if (this.secondShimmerCarousel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.firstShimmerCarousel.invalidateAll();
        this.secondShimmerCarousel.invalidateAll();
        requestRebind();
    }

    /**
     * The cell's loading and cells values are read as plain fields, not observed, so changes
     * inside the same cell show only after setVariable or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstShimmerCarousel.setLifecycleOwner(lifecycleOwner);
        this.secondShimmerCarousel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 6 is the cell variable id; any other id is refused and nothing changes.
        if (6 != i) {
            return false;
        }
        this.cell = (FeaturedWorkshopsCell) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
