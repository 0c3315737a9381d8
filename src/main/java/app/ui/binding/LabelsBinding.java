package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a two-text label layout; the Boolean fields may be null, leaving interpretation of null
 * to the subclass.
 */
public abstract class LabelsBinding extends ViewDataBinding {

    // Field Variables
    public Boolean mIsChecked;
    public Boolean mIsVisible;
    public String mText;

    // Bound Views
    public final TextView label;
    public final TextView subtitle;

    public LabelsBinding(Object bindingComponent, View root, TextView label, TextView subtitle) {

        // 0 observable slots, because this layout binds only plain variables.
        super(bindingComponent, root, 0);
        this.label = label;
        this.subtitle = subtitle;
    }

    // Setters

    public abstract void setIsChecked(Boolean isChecked);

    public abstract void setIsVisible(Boolean isVisible);

    public abstract void setText(String text);

    /** The names the premium screen gives the two flags: the row is enabled (its arrow live) and the subtitle shown. */
    public void setShowArrow(boolean show) {
        setIsChecked(show);
    }

    public void setShowSubtitle(boolean show) {
        setIsVisible(show);
    }


    /** The two buttons under the names the premium-bought screen uses: the main action and the pair action. */
    public TextView getActionButton() {
        return label;
    }

    public TextView getPairButton() {
        return subtitle;
    }
}
