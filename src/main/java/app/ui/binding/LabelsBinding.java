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

}
