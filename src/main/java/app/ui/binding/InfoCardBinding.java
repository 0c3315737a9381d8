package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an info card: title and subtitle text views in a container, plus the state
 * values the setters below feed into the layout.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
    public boolean showBadge;
    public boolean viewChecked;
    public boolean viewEnabled;
    public int badgeCount;
    public String subtitle;
    public String title;
    public int subtitleCount;
    public int viewVisibility;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;

    public InfoCardBinding(View view, TextView titleView, TextView subtitleView, ConstraintLayout container,
            Object bindingComponent) {
        // The trailing 0 is the count of observed local fields. Nothing here is observed, so every
        // change comes through the setters.
        super(bindingComponent, view, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setBadgeCount(int badgeCount);

    public abstract void setShowBadge(boolean showBadge);

    public abstract void setSubtitle(String subtitle);

    public abstract void setSubtitleCount(int subtitleCount);

    public abstract void setTitle(String title);

    public abstract void setViewChecked(boolean viewChecked);

    public abstract void setViewEnabled(boolean viewEnabled);

    public abstract void setViewVisibility(int viewVisibility);
}
