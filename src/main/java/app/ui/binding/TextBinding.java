/*
 * Abstract binding over one TextView with a text variable, which the subclass's setText stores and
 * pushes into the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView view;

    public String text;

    public TextBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.view = textView;
    }

    public abstract void setText(String text);
}
