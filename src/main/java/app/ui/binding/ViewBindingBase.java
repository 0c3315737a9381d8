package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.workshop.cell.WorkshopPlaceholderCell;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base that holds one TextView supplied at construction and a
 * WorkshopPlaceholderCell reference for subclasses to fill.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    public static final int NO_ID = 0;
    public WorkshopPlaceholderCell dataRef;
    public final TextView titleView;

    public ViewBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
