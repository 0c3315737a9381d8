/*
 * Holds the views of a badge header row for data binding and exposes each one under two names. The
 * constructor receives eight views and stores every one twice, once in its own field and once in
 * an alias field declared after the constructor. Code written against either set of names
 * therefore touches the same view object. The two SessionWorkshopCell fields are public and start
 * out null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.views.BadgeTextView;

import androidx.databinding.ViewDataBinding;
import app.cells2.SessionWorkshopCell;

public abstract class BadgeHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public SessionWorkshopCell cell;
    public final LinearLayout layout;
    public final BadgeTextView badge;
    public final TextView label;
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final BadgeTextView secondBadge;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BadgeHeaderBinding(Object bindingComponent, View view, LinearLayout layout, BadgeTextView badge,
            TextView label, ProgressBar progressBar, ConstraintLayout container, BadgeTextView secondBadge,
            TextView secondLabel, TextView thirdLabel) {
        // The last argument reserves zero observable local fields in ViewDataBinding, so this
        // binding has no slots for watching observable values.
        super(bindingComponent, view, 0);
        this.layout = layout;
        this.badge = badge;
        this.label = label;
        this.progressBar = progressBar;
        this.container = container;
        this.secondBadge = secondBadge;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        // Each alias receives the very parameter its counterpart got, so layout and
        // badgeContainer, label and bookedBy, and the other pairs always refer to one view.
        this.badgeContainer = layout;
        this.bookedBy = label;
        this.progress = progressBar;
        this.ui = container;
        this.secondaryBadge = secondBadge;
        this.subtitle = secondLabel;
        this.value = thirdLabel;
    }

    /**
     * The views under the names the session-workshop row (cell_session_workshop, BookItemBinding)
     * binds: badge row, title, loading spinner, the row itself, date badge, date line,
     * description; and its workshop (variable 6).
     */
    public final LinearLayout badgeContainer;
    public final TextView bookedBy;
    public final ProgressBar progress;
    public final ConstraintLayout ui;
    public final BadgeTextView secondaryBadge;
    public final TextView subtitle;
    public final TextView value;
    public SessionWorkshopCell viewModel;
}
