/*
 * Base binding for a layout with a single ShimmerFrameLayout, carrying a loading cell and a
 * navigator variable for a subclass to fill in.
 */
package app.ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.cells.LoadingCell;
import androidx.databinding.ViewDataBinding;
import home.listeners.HomeNavigator;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    public static final int  zeroFlag;
    public final ShimmerFrameLayout shimmerView;
    public LoadingCell dataItem;
    public HomeNavigator shimmerItem;

    public ShimmerBinding2(final Object o, final View view, final ShimmerFrameLayout shimmerView) {
        // Zero observable fields are declared, so no change callbacks reach a subclass.
        super(o, view, 0);
        this.shimmerView = shimmerView;
    }

    public abstract void setShimmerItem(final HomeNavigator p0);

    static {
        zeroFlag = 0;
    }
}
