/*
 * Abstract data binding for the activity feed screen. It holds the inflated views as final fields:
 * the list, the pull-to-refresh layout, the empty-state group, the badge, the action text and the
 * progress binding. A concrete subclass implements setViewModel to push ActivityFeedViewModel
 * state into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel;

public abstract class ActivityFeedBinding extends ViewDataBinding
{
    public final TextView badge;

    public final ConstraintLayout emptyLayout;

    public final TextView actionButton;

    public final RecyclerView feedList;

    public final AppCompatImageView icon;

    public final VisibilityBindingBase progress;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView title;

    public ActivityFeedViewModel viewModel;

    public ActivityFeedBinding(Object bindingComponent, View view, AppCompatImageView icon, TextView title, RecyclerView feedList, TextView badge, SwipeRefreshLayout refreshLayout, TextView actionButton, ConstraintLayout emptyLayout, VisibilityBindingBase progress)
    {
        // The 3 tells ViewDataBinding how many local observable fields a subclass may register, so
        // its observer slots exist before any registration is made.
        super(bindingComponent, view, 3);
        this.icon = icon;
        this.title = title;
        this.feedList = feedList;
        this.badge = badge;
        this.refreshLayout = refreshLayout;
        this.actionButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.progress = progress;
    }

    public abstract void setViewModel(ActivityFeedViewModel viewModel);
}
