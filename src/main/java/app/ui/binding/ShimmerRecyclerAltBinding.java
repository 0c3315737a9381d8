/*
 * Abstract binding for a titled list section. It holds a RecyclerView, a ShimmerFrameLayout
 * placeholder, title and subtitle views, and a SeriesContainerCell variable named adapter, and
 * observes no local fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import explore.cells.SeriesContainerCell;

public abstract class ShimmerRecyclerAltBinding extends ViewDataBinding {
    public static final int NONE;

    // variables
    public SeriesContainerCell adapter;

    // views
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public ShimmerRecyclerAltBinding(View rootView, TextView subtitleView, TextView titleView, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Object bindingComponent) {

       // NONE is zero, so ViewDataBinding registers no observable local fields for this layout.
       super(bindingComponent, rootView, NONE);
       this.recyclerView = recyclerView;
       this.shimmerLayout = shimmerLayout;
       this.subtitleView = subtitleView;
       this.titleView = titleView;
    }
}
