/*
 * Declares the binding for the cell_series_journey_header layout, holding three TextViews and a
 * JourneyHeaderCell model for subclasses to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyletix.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.journey.JourneyHeaderCell;

public abstract class TextTripleBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public JourneyHeaderCell model;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public TextTripleBinding2(Object component, View root, TextView titleText, TextView subtitleText, TextView detailText) {
        // Zero local fields means this base observes nothing itself.
        super(component, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /** Inflates cell_series_journey_header (the series session list calls this, as the generated binding offers). */
    public static TextTripleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and returns the binding that inflateInternal builds,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_series_journey_header, root, attachToRoot, null);
    }
}
