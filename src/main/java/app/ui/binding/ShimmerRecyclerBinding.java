/*
 * Abstract binding with the same four views as ShimmerRecyclerAltBinding but an
 * OnDemandWorkshopsCell variable named listAdapter; it observes no local fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import explore.cells.OnDemandWorkshopsCell;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
    public static final int NONE;

    // variables
    public OnDemandWorkshopsCell listAdapter;

    // views
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public ShimmerRecyclerBinding(View rootView, TextView subtitleView, TextView titleView, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Object bindingComponent) {

       // The literal 0 has the same value as NONE, meaning no observable local fields are
       // registered.
       super(bindingComponent, rootView, 0);
       this.recyclerView = recyclerView;
       this.shimmerLayout = shimmerLayout;
       this.subtitleView = subtitleView;
       this.titleView = titleView;
    }
}
