/*
 * Abstract binding that only stores five final view references, four texts and their
 * ConstraintLayout, given by the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog layout of four texts in a ConstraintLayout; it has no variables.
 */
public abstract class ConstraintTextBindingBase extends ViewDataBinding {
    public final TextView textView;
    public final TextView textView2;
    public final ConstraintLayout rootLayout;
    public final TextView textView3;
    public final TextView textView4;

    public ConstraintTextBindingBase(Object bindingComponent, View root, TextView textView, TextView textView2,
            ConstraintLayout rootLayout, TextView textView3, TextView textView4) {
        // The observed-field count is 0, so ViewDataBinding registers no listeners for this
        // layout.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
