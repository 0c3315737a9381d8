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
        this.root = view;
    }

    /** The row's root view (the home series card shows or hides each row through it). */
    public final View root;

    /*
     * The progress row under the names the home series card (HomeSeriesBinding) sets it by: count
     * and total are the progress and its max, color the indicator colour, tintColor the label's
     * colour, checked a label shown as given, enabled the "count / total" text, selected the
     * partner's wording.
     */
    public final void setCount(int count) {
        setSubtitleCount(count);
    }

    public final void setTotal(int total) {
        setBadgeCount(total);
    }

    public final void setColor(String color) {
        setTitle(color);
    }

    public final void setTintColor(int color) {
        setViewVisibility(color);
    }

    public final void setChecked(boolean checked) {
        setViewChecked(checked);
    }

    public final void setEnabled(boolean enabled) {
        setViewEnabled(enabled);
    }

    public final void setSelected(boolean selected) {
        setShowBadge(selected);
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
