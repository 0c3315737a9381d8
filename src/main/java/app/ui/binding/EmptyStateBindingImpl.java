/*
 * Abstract binding holding one final text view from its concrete subclass; with an observed-field
 * count of 0 it registers no listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an empty-state layout with one text view; it has no variables.
 */
public abstract class EmptyStateBindingImpl extends ViewDataBinding {
    public final TextView textView;

    public EmptyStateBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
