/*
 * Declares the abstract binding for a summary row, holding a root layout, two text views and two
 * bindable values that subclasses set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cells.HomeNextUpSessionCell;
import home.listeners.PageData;

public abstract class PageSummaryBinding
extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public HomeNextUpSessionCell summaryData;
    public PageData pageData;
    public final TextView titleText;
    public final TextView subtitleText;

    public PageSummaryBinding(Object bindingComponent, View view, LinearLayout rootLayout, TextView titleText, TextView subtitleText) {
        // Declares zero observable slots, so no change to summaryData or pageData triggers a
        // rebind by itself.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSummaryData(HomeNextUpSessionCell summaryData);

    public abstract void setPageData(PageData pageData);
}
