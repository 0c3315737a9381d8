/*
 * Holds a layout whose only kept view is one TextView, with no observed fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final TextView textView;

    public SimpleTextBinding(View root
        , TextView textView
        , Object bindingComponent
    ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
