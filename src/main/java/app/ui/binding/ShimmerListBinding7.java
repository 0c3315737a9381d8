/*
 * Gives a shimmer-backed list's concrete binding the RecyclerView, the shimmer layout and two
 * variable fields, uiState (a Presenter) and uiModel; the subclass must implement setUiState, and
 * nothing in the base reads either field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.cells.MyWelteRioCell;
import home.listeners.Presenter;

/**
 * Base binding for a list that can show a shimmer placeholder; the concrete subclass decides how
 * uiState reaches the views.
 */
public abstract class ShimmerListBinding7 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public Presenter uiState;
    public MyWelteRioCell uiModel;

    public ShimmerListBinding7(View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // Zero means this layout watches no observable fields of its own.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public abstract void setUiState(Presenter presenter);
}
