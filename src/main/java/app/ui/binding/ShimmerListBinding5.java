/*
 * Abstract binding that pairs a shimmer placeholder layout with a recycler view and keeps an
 * AllTopicsContainerCell in its adapter field. It passes zero observed fields to ViewDataBinding
 * and leaves all binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import explore.cells.AllTopicsContainerCell;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public AllTopicsContainerCell adapter;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;

    public ShimmerListBinding5(View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Object obj) {
        super(obj, view, 0);
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
    }
}
