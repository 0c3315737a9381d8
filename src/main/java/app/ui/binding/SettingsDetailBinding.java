/*
 * Abstract binding that holds a title, a page-summary include, a progress include and several text
 * views, each exposed under two field names that refer to the same object. It also keeps two bound
 * values, a HomeNextUpSessionCell and a PageData, and leaves setSettingsItem to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.cells.HomeNextUpSessionCell;
import androidx.databinding.ViewDataBinding;
import home.listeners.PageData;

public abstract class SettingsDetailBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;

    /**
     * The constructor sets neither bound value; both start null.
     */
    public HomeNextUpSessionCell stateSummary;
    public PageData pendingState;
    public final TextView titleText;
    public SettingsDetailBinding(Object _bindingComponent, View _root, TextView titleText,
            PageSummaryBinding pageSummary, TextView subtitleText, VisibilityBindingBase progressBar, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour) {
        // Two local fields are reserved for observed values.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.pageSummary = pageSummary;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        // Each alias gets the same reference as its plain counterpart, so a change made through
        // either name affects one view.
        this.mboundView2 = valueFour;
        this.pageSummaryBinding = pageSummary;
        this.actionText = subtitleText;
        this.visibilityBinding = progressBar;
        this.dateText = valueOne;
        this.progressText = valueTwo;
        this.seriesTitleText = valueThree;
    }

    /**
     * The views under the names the home next-up card (NextUpCardBinding,
     * cell_home_next_up_session_new) binds beside titleText: its status label, the placeholder and
     * progress includes, the action, partner-date, progress and series-title texts.
     */
    public final TextView mboundView2;
    public final PageSummaryBinding pageSummaryBinding;
    public final TextView actionText;
    public final VisibilityBindingBase visibilityBinding;
    public final TextView dateText;
    public final TextView progressText;
    public final TextView seriesTitleText;

    public final PageSummaryBinding pageSummary;

    public final TextView subtitleText;

    public final VisibilityBindingBase progressBar;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public abstract void setSettingsItem(PageData settingsItem);
}
