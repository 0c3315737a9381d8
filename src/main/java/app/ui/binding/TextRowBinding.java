package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single-text row with no observed fields.
 */
public abstract class TextRowBinding extends ViewDataBinding {

    public String text;

    public final TextView textView;

    public TextRowBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setText(String newValue);

}
