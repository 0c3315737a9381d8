/*
 * Binds a recommendations section. A RecommendationsSectionCell supplies a title, a description
 * and a list of recommendations, which are set on two text views and a LinearLayout container.
 * setVariable stores the cell and marks bit 1, and invalidateAll marks bit 2; either bit makes
 * executeBindings copy the values. A layout included inside the container is held as a nested
 * binding, which receives the same invalidation, pending checks, lifecycle owner and execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.recommendation.cells.RecommendationsSectionCell;
import app.recommendation.views.RecommendationAdapters;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import com.cyletix.lasting.R;

public final class SeriesRecommendationBinding extends SeriesHeaderBinding
{
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets bits 1 and 2, so the first rebind copies the cell's values.
     */
    public long mDirtyFlags = -1L;
    public final ViewDataBinding mboundView0included;
    
    static {
        // The include sits inside the view at slot 3, which is the container, and its binding
        // lands at slot 4. Slot 5 comes from the id table.
        includes.setIncludes(3, new String[] { "cell_series_recommendation" }, new int[] { 4 }, new int[] { R.layout.cell_series_recommendation });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362601, 5);
    }
    
    public SeriesRecommendationBinding(final View view) {
        this(view, mapBindings(null, view, 6, SeriesRecommendationBinding.includes, SeriesRecommendationBinding.sViewsWithIds));
    }

    // The mapped views are needed by the superclass constructor.
    private SeriesRecommendationBinding(final View view, final Object[] knob) {
        super(null, view, (TextView)knob[2], (LinearLayout)knob[3], (TextView)knob[1]);
        final HorizontalScrollView horizontalScrollView = (HorizontalScrollView)knob[5];
        super.title.setTag((Object)null);
        ((ConstraintLayout)knob[0]).setTag((Object)null);
        // the included cell_series_recommendation is bound by the binding the mapper gives it (DetailRowBinding)
        this.mboundView0included = (ViewDataBinding)knob[4];
        if (this.mboundView0included != null) {
            setContainedBinding(this.mboundView0included);
        }
        super.container.setTag((Object)null);
        super.subtitle.setTag((Object)null);
        this.setRootTag(view);
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RecommendationsSectionCell mState = this.state;
        String subtitle;
        List list;
        String title;
        // A null cell with dirty bits clears both texts and passes a null list to
        // setRecommendations. Example: setVariable(6, null) sets bit 1 and produces exactly that.
        if ((mDirtyFlags & 0x3L) != 0x0L && mState != null) {
            subtitle = mState.description;
            list = mState.recommendations;
            title = mState.title;
        }
        else {
            subtitle = null;
            list = null;
            title = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.title, title);
            final LinearLayout container = super.container;
            // The container receives the current list on each rebind in which bit 1 or bit 2 is
            // set.
            RecommendationAdapters.INSTANCE.setRecommendations(container, list);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.subtitle, subtitle);
        }
        // The included binding runs after this binding's own views, whatever the dirty bits were.
        executeBindingsOn(this.mboundView0included);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (this.mboundView0included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask 3, so all three values are copied again.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0included.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (6 == n) {
            // Variable 6 is the only id handled, and the cast throws ClassCastException if the
            // value is of another type.
            this.state = (RecommendationsSectionCell)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down to the included binding.
        this.mboundView0included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
