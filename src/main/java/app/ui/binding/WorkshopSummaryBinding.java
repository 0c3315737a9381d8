/*
 * Abstract binding for a workshop summary card that holds five views and a NoteCell model; it
 * declares no setters, so subclasses decide how summaryModel reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cells2.NoteCell;
import androidx.databinding.ViewDataBinding;

public abstract class WorkshopSummaryBinding extends ViewDataBinding {

    public NoteCell summaryModel;

    /**
     * The final fields are declared further down but assigned here, which Java permits for blank
     * finals set in every constructor.
     */
    public WorkshopSummaryBinding(Object obj, View root, TextView priceTextView, ConstraintLayout constraintLayout, TextView dateTextView, TextView durationTextView, TextView statusTextView) {
        super(obj, root, 0);
        this.priceText = priceTextView;
        this.summaryLayout = constraintLayout;
        this.dateText = dateTextView;
        this.durationText = durationTextView;
        this.statusText = statusTextView;
    }

    public final TextView dateText;
    public final TextView durationText;
    public final TextView priceText;
    public final ConstraintLayout summaryLayout;
    public final TextView statusText;

    public static final int ID_NONE = 0;

}
