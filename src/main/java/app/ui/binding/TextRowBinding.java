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


    /** The row's root view (the session results answer section sizes it). */
    public final android.view.View getRootView() {
        return getRoot();
    }

    /** The count text under the name the session results answer section colours it by. */
    public final android.widget.TextView getCountText() {
        return textView;
    }
}
