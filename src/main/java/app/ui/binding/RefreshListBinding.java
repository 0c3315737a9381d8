/*
 * Abstract binding for a swipe-refresh list screen. It holds the refresh layout, the containers,
 * the scroll view, the message text and the included next-button binding, plus a refreshing flag
 * that subclasses apply through setRefreshing.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    // fields
    public Boolean refreshing;
    // views
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootContainer;
    public final LinearLayout listContainer;
    public final FrameLayout emptyContainer;
    /**
     * An included layout binding, whose rebinds are driven from the outer binding's
     * executeBindings.
     */
    public final NextButtonBinding nextButton;
    public final ScrollView scrollView;
    public final TextView messageText;

    public RefreshListBinding(Object bindingComponent,
                              View root,
                              SwipeRefreshLayout refreshLayout,
                              ConstraintLayout rootContainer,
                              LinearLayout listContainer,
                              FrameLayout emptyContainer,
                              NextButtonBinding nextButton,
                              ScrollView scrollView,
                              TextView messageText) {
        // One observed local-field slot; ListRefreshBinding handles local id 0 as the next-button
        // binding.
        super(bindingComponent, root, 1);
        this.refreshLayout = refreshLayout;
        this.rootContainer = rootContainer;
        this.listContainer = listContainer;
        this.emptyContainer = emptyContainer;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.messageText = messageText;
    }

    public abstract void setRefreshing(Boolean refreshing);
}
