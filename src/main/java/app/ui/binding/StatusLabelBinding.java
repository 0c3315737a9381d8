/*
 * Abstract binding for a label inside a container; it holds the last enabled flag, visibility and
 * title, and subclasses implement the three setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StatusLabelBinding extends ViewDataBinding {

    public boolean enabled;
    public boolean visible;
    public String title;

    public final ConstraintLayout container;
    public final TextView label;

    /**
     * Zero local fields are declared, so the label takes its state only from the three setters.
     */
    public StatusLabelBinding(View root, TextView labelText, ConstraintLayout containerLayout, Object item) {
        super(item, root, 0);
        this.container = containerLayout;
        this.label = labelText;
    }
    public abstract void setTitle(String str);
    public abstract void setVisible(boolean z);

    public abstract void setEnabled(boolean z);
}
