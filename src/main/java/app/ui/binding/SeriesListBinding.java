/*
 * Binds a series' full-screen image URL into the image view and keeps the included header binding
 * in step. Bit 0x1 marks a header change, 0x2 a new series and 0x4 a full rebind. executeBindings
 * reloads the image only for the series or full-rebind bits, then always runs the header's pending
 * bindings. Lifecycle owner, invalidation and pending-state checks are forwarded to the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.core.domain.model.Series;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class SeriesListBinding extends SeriesBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sIncludes = new IncludedLayouts(4)).setIncludes(0, new String[] { "header" }, new int[] { 2 }, new int[] { R.layout.header });
        // The root at slot 0 includes the header layout, whose binding lands at slot 2. The
        // recycler view is looked up by resource id into slot 3 of the four-slot array, and slot 1
        // is the tagged image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362604, 3);
    }
    
    public long mDirtyFlags;
    
    public SeriesListBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, SeriesListBinding.sIncludes, SeriesListBinding.sViewsWithIds));
    }

    private SeriesListBinding(final View view, final Object[] mapBindings) {
        super(null, view, (AppCompatImageView)mapBindings[1], (ToggleRowBinding2)mapBindings[2], (RecyclerView)mapBindings[3]);
        // All bits stay set until invalidateAll replaces them with the full-rebind bit 0x4.
        this.mDirtyFlags = -1L;
        ((SeriesBinding)this).imageView.setTag((Object)null);
        final ViewDataBinding rowHeader = ((SeriesBinding)this).rowHeader;
        if (rowHeader != null) {
            // Registers the header as a child binding so it runs with this one; this is skipped
            // when the slot held no binding.
            setContainedBinding(rowHeader);
        }
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (((ViewDataBinding)((SeriesBinding)this).rowHeader).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x4 lies inside 0x6, the only mask
            // executeBindings tests.
            this.mDirtyFlags = 4L;
        }
        ((ViewDataBinding)((SeriesBinding)this).rowHeader).invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ToggleRowBinding2 toggleRowBinding = (ToggleRowBinding2)o;
                // Field 0 is the header binding, and only change id 0 sets bit 0x1. That bit lies
                // outside 0x6, so the resulting pass only re-runs the header.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((SeriesBinding)this).rowHeader.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 56 is accepted, the same id setSeries notifies; any other id returns
        // false.
        if (56 != n) {
            return false;
        }
        this.setSeries((Series)o);
        return true;
    }
    
    @Override
    public void setSeries(final Series series) {
        ((SeriesBinding)this).mSeries = series;
        synchronized (this) {
            // Bit 0x2 lies inside 0x6, so the next pass reloads the image for the new series.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Series mSeries = ((SeriesBinding)this).mSeries;
        String fullScreenUrl = null;
        // A null series leaves the URL null, and that null is still passed to loadImageUrl.
        if ((mDirtyFlags & 0x6L) != 0x0L && mSeries != null) {
            fullScreenUrl = mSeries.getFullScreenUrl();
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.loadImageUrl(((SeriesBinding)this).imageView, fullScreenUrl);
        }
        // The header's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(((ViewDataBinding)((SeriesBinding)this).rowHeader));
    }
}
