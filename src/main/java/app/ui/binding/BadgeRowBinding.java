/*
 * Abstract binding for a row with two badges, a title, a subtitle and a footer inside a
 * LinearLayout, with a WorkshopCategoryCell as its model. Each view is stored under two field
 * names that hold the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.workshop.cell.WorkshopCategoryCell;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.BadgeTextView;

public abstract class BadgeRowBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final BadgeTextView firstBadge;
    public final TextView titleView;
    public final BadgeTextView secondBadge;
    public final TextView subtitleView;

    public final TextView footerView;
    public final LinearLayout rootLayout;
    /**
     * Separate from mItem: setting one leaves the other unchanged.
     */
    public WorkshopCategoryCell viewModel;

    /**
     * Passes 0 to the superclass, so no observable fields are tracked. The layout and each text
     * view are assigned to both of their field names, so either name reaches the same view.
     */
    public BadgeRowBinding(Object obj, View view, LinearLayout linearLayout, BadgeTextView badgeTextView, TextView textView, BadgeTextView badgeTextView2, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.firstBadge = badgeTextView;
        this.titleView = textView;
        this.secondBadge = badgeTextView2;
        this.subtitleView = textView2;
        this.footerView = textView3;
        this.badgeLayout = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.text2 = textView3;
    }

    /**
     * The views under the names the workshop category row (cell_workshop_category,
     * ItemBadgeBinding2) binds, and its workshop (variable 6).
     */
    public final LinearLayout badgeLayout;
    public final TextView title;
    public final TextView subtitle;
    public final TextView text2;
    public WorkshopCategoryCell mItem;
}
