/*
 * Base binding for the answers layout, title, description and footer views, with a
 * ComparisonAnswersCell slot that subclasses assign and read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cells2.ComparisonAnswersCell;

public abstract class SessionInfoBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final LinearLayout layoutView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final LinearLayout footerLayout;
    public ComparisonAnswersCell viewModel;

    public SessionInfoBinding(Object object, View view, LinearLayout layoutView, TextView titleView, TextView descriptionView, LinearLayout footerLayout) {
        // The observed local field count is defaultIndex, 0, so no LiveData or Observable is
        // registered.
        super(object, view, defaultIndex);
        this.layoutView = layoutView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.footerLayout = footerLayout;
    }

}
