/*
 * Holds one text field and its ConstraintLayout for a concrete binding, exposing the layout under
 * two names; no variables or observed slots are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout of one text field in a ConstraintLayout; it has no variables.
 */
public abstract class TextContainerBinding extends ViewDataBinding {
    public final TextView textField;
    public final ConstraintLayout rootLayout;

    public TextContainerBinding(Object bindingComponent, View root, TextView textField, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.textField = textField;
        this.rootLayout = rootLayout;
        // Container gets the same layout as rootLayout, so both fields always point to one view.
        this.container = rootLayout;
    }

    /** The layout under the name ActionScreenFragment reads. */
    public final ConstraintLayout container;
}
