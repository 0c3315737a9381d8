/*
 * Abstract base for an expandable info row that holds its title, subtitle and container views and
 * an expanded flag, and leaves setExpanded to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableInfoBinding extends ViewDataBinding {

    public ExpandableInfoBinding(View _root, TextView titleView, TextView subtitleView, ConstraintLayout container, Object _bindingComponent) {
        // The 0 means this binding reserves no local observable field ids.
        super(_bindingComponent, _root, 0);
        this.titleView=titleView;
        this.subtitleView=subtitleView;
        this.container=container;
    }
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout container;
    public abstract void setExpanded(boolean expanded);
    public boolean expanded;
}
