/*
 * Abstract binding for a recommendations section header with a title, a subtitle and a container
 * LinearLayout, plus a RecommendationsSectionCell in state that a subclass binds; inflate builds
 * it from cell_recommendations_section.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyletix.lasting.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.recommendation.cells.RecommendationsSectionCell;

public abstract class SeriesHeaderBinding extends ViewDataBinding {

    public final static int defaultFlags = 0;

    public final LinearLayout container;

    public final TextView subtitle;

    public final TextView title;

    public RecommendationsSectionCell state;

    /**
     * Arguments come in the order title, container, subtitle, not in field order, and no
     * observed-field slots are reserved.
     */
    public SeriesHeaderBinding(Object bindingComponent, View root, TextView title, LinearLayout container, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
    }

    /** Inflates cell_recommendations_section (the custom view that shows it calls this, as the generated binding offers). */
    public static SeriesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_recommendations_section, root, attachToRoot, null);
    }
}
