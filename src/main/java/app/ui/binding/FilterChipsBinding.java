/*
 * Abstract binding for a horizontally scrolling chip group with a progress bar. It keeps those
 * three views and two variables, the topics container cell and an event callback, which callers
 * set through the abstract setters that the concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import callbacks.EventCallback;
import explore.cells.ClassesTopicsContainerCell;

/**
 * Base for the row of topic filter chips, with its progress bar while the topics load.
 */
public abstract class FilterChipsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final HorizontalScrollView scrollView;
    public final ChipGroup chips;
    /**
     * Public, so they can be read directly. Writing them bypasses the setters below, and this
     * class requests no rebind on its own.
     */
    public ClassesTopicsContainerCell state;
    public EventCallback filter;

    public FilterChipsBinding(Object bindingComponent, View root, ProgressBar progressBar, HorizontalScrollView scrollView,
            ChipGroup chips) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.chips = chips;
    }

    public abstract void setState(ClassesTopicsContainerCell state);

    public abstract void setFilter(EventCallback filter);

    /** The topic chips under the name the class lists' "all topics" reset reads (SwitchClickListener 3/4). */
    public final ChipGroup getTopicsGroup() {
        return chips;
    }
}
