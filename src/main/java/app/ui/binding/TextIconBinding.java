/*
 * Holds a layout with an icon view and a text view and no tracked observable fields; a subclass
 * passes both views and the binding component in.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class TextIconBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView textView;

    public TextIconBinding(View root
        , TextView textView
        , AppCompatImageView iconView
        , Object bindingComponent
    ) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
}
