/*
 * Base binding for a featured-workshops section, holding the section's cell model, the list that
 * shows its items and a shimmer placeholder shown while it loads.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cells.FeaturedWorkshopsCell;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCarouselBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public FeaturedWorkshopsCell cell;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;

    public ShimmerCarouselBinding(View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // Reports no observed fields, so subclasses rebind only when a variable is set or
        // invalidated.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.shimmer = shimmerFrameLayout;
    }
}
