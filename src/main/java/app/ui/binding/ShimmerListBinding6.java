/*
 * Abstract binding that holds a RecyclerView and a shimmer placeholder, fixed at construction. It
 * also has settable MyRemindersListener and MyRemindersCell fields, which setViewModel in a
 * concrete subclass is left to assign.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.cells.MyRemindersCell;
import androidx.databinding.ViewDataBinding;
import home.listeners.MyRemindersListener;

public abstract class ShimmerListBinding6 extends ViewDataBinding {
    public static final int sIncludes;
    public MyRemindersListener mViewModel;
    public MyRemindersCell mState;
    public final RecyclerView mRecyclerView;
    public final ShimmerFrameLayout mShimmerView;

    public abstract void setViewModel(MyRemindersListener listViewModel);

    static {
        sIncludes = 0;
    }

    public ShimmerListBinding6(View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // Zero observed-field slots are reserved for this binding.
        super(obj, view, 0);
        this.mRecyclerView = recyclerView;
        this.mShimmerView = shimmerFrameLayout;
    }
}
