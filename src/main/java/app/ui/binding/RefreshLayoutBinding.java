/*
 * Abstract data binding for a layout with a swipe-to-refresh view, a header, a content frame, an
 * included state view, a scroll view and a message text. It holds those view references plus the
 * refreshing and title variables, which a concrete subclass stores and binds through the two
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final LinearLayout header;
    public final SwipeRefreshLayout swipeRefresh;

    public final FrameLayout content;
    public final TitleBinding3 stateView;
    public final TextView message;
    public final ScrollView scroll;

    public Boolean refreshing;

    public String title;

    public RefreshLayoutBinding(Object bindingComponent, View view, SwipeRefreshLayout swipeRefresh, ConstraintLayout container, LinearLayout header, FrameLayout content, TitleBinding3 stateView, ScrollView scroll, TextView message) {
        // The 1 reserves one observable field slot for registrations made by the subclass.
        super(bindingComponent, view, 1);
        this.swipeRefresh = swipeRefresh;
        this.container = container;
        this.header = header;
        this.content = content;
        this.stateView = stateView;
        this.scroll = scroll;
        this.message = message;
    }

    public abstract void setTitle(String title);

    public abstract void setRefreshing(Boolean refreshing);
}
