package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.cells.MyWelteRioCell;
import home.listeners.Presenter;

/**
 * Base for the home series section: a list and its shimmer placeholder.
 */
public abstract class ShimmerListBinding7 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public MyWelteRioCell uiModel;
    public Presenter uiState;

    public ShimmerListBinding7(View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setUiState(Presenter uiState);
}
