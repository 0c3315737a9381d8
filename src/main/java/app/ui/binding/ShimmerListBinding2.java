/*
 * Holds a list screen's RecyclerView, its shimmer placeholder and a TopicsContainerCell variable
 * for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import explore.cells.TopicsContainerCell;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public TopicsContainerCell cell;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerView;
    /** The shimmer placeholder under the name the subclass reads. */
    public final ShimmerFrameLayout shimmer;

    public ShimmerListBinding2(View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.shimmerView = shimmerView;
        // Both shimmer fields hold the same view, so either name reaches the placeholder.
        this.shimmer = shimmerView;
        this.recyclerView = recyclerView;
    }
}
