/*
 * Abstract binding holding a RecyclerView and a shimmer frame plus item and presenter variables; a
 * concrete subclass implements setItem to store and bind the item.
 */
package app.ui.binding;

import home.listeners.MyWorkshopsListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cells.MyWorkshopsCell;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    public final RecyclerView recycler;
    public final ShimmerFrameLayout shimmer;

    public MyWorkshopsListener item;

    public MyWorkshopsCell presenter;

    static {
        NO_FLAGS = 0;
    }

    public ShimmerBinding(View view, RecyclerView recycler, ShimmerFrameLayout shimmer, Object bindingComponent) {
        // 0 means this binding reserves no observable field slots.
        super((Object) bindingComponent, view, 0);
        this.recycler = recycler;
        this.shimmer = shimmer;
    }

    public abstract void setItem(MyWorkshopsListener item);
}
