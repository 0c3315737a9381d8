/*
 * Abstract binding for a row that holds a WorkshopCell item and six views: a layout, two badges,
 * two labels and a value text. Each view is also stored under a second field name, so both names
 * refer to the same instance.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyletix.lasting.views.BadgeTextView;

import app.workshop.cell.WorkshopCell;

public abstract class SummaryRowBinding extends ViewDataBinding {
    public static final int viewIdMapSize;
    // fields
    public WorkshopCell item;
    // views
    public final LinearLayout rootLayout;
    public final BadgeTextView badgeOne;
    public final TextView labelOne;
    public final BadgeTextView badgeTwo;
    public final TextView labelTwo;
    public final TextView valueText;

    static {
        viewIdMapSize = 0;
    }

    public SummaryRowBinding(Object bindingComponent,
                             View root,
                             LinearLayout rootLayout,
                             BadgeTextView badgeOne,
                             TextView labelOne,
                             BadgeTextView badgeTwo,
                             TextView labelTwo,
                             TextView valueText) {
        // No observed local fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.badgeOne = badgeOne;
        this.labelOne = labelOne;
        this.badgeTwo = badgeTwo;
        this.labelTwo = labelTwo;
        this.valueText = valueText;
        // The aliases are assigned from the same parameters. For example, statusBadge and badgeOne
        // are one BadgeTextView, so a change made through either name affects that single view.
        this.labelsLayout = rootLayout;
        this.statusBadge = badgeOne;
        this.titleText = labelOne;
        this.dateBadge = badgeTwo;
        this.dateText = labelTwo;
        this.descriptionText = valueText;
    }

    /**
     * The views under the names the workshop row (cell_workshop, MessageItemBinding) binds: the
     * badge row, the booked/status badge, the title, the date badge and date line, the
     * description.
     */
    public final LinearLayout labelsLayout;
    public final BadgeTextView statusBadge;
    public final TextView titleText;
    public final BadgeTextView dateBadge;
    public final TextView dateText;
    public final TextView descriptionText;
}
