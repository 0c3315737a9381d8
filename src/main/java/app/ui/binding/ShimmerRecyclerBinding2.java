/*
 * Pairs a RecyclerView with a shimmer placeholder and a meditations container cell as view model,
 * for subclasses to bind. defaultFlags is 0 and is passed as the observable local field count, so
 * nothing is observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import explore.cells.MeditationsContainerCell;

public abstract class ShimmerRecyclerBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public MeditationsContainerCell viewModel;

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    /**
     * The root comes first and the binding component last, the reverse of the superclass call
     * below.
     */
    public ShimmerRecyclerBinding2(
            View _root,
            RecyclerView recycler,
            ShimmerFrameLayout shimmer,
            Object _bindingComponent
    ) {
        super(_bindingComponent, _root, defaultFlags);
        this.recyclerView = recycler;
        this.shimmerLayout = shimmer;
    }
}
