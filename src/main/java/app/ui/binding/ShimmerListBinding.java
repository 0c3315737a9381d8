/*
 * Abstract binding base for a titled list with a shimmer placeholder, holding an
 * UpcomingWorkshopsCell model and observing no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import explore.cells.UpcomingWorkshopsCell;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /** The views under the names ShimmerListBindingImpl reads them. */
    public final ShimmerFrameLayout shimmer;
    public final TextView workshopStatusText;
    public final RecyclerView workshops;

    public UpcomingWorkshopsCell model;

    public ShimmerListBinding(View view, TextView titleText, TextView subtitleText, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Object component) {
        super(component, view, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        // The three aliases refer to the same objects as shimmerLayout, subtitleText and
        // recyclerView. A change made through either name therefore affects the one view.
        this.shimmer = shimmerLayout;
        this.workshopStatusText = subtitleText;
        this.workshops = recyclerView;
    }
}
