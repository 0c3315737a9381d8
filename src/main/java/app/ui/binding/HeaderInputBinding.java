package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Input header with a label, caption and value, plus a next-button include; one field is observed.
 */
public abstract class HeaderInputBinding extends ViewDataBinding {
    public final TextView hintLabel;
    public HeaderInputBinding(Object _bindingComponent, View _root, TextView hintLabel,
            LinearLayout container, TextView caption, TextView valueText,
            NextButtonBinding titleBinding) {
        super(_bindingComponent, _root, 1);
        this.hintLabel = hintLabel;
        this.container = container;
        this.caption = caption;
        this.valueText = valueText;
        this.titleBinding = titleBinding;
    }

    public final LinearLayout container;

    public final TextView caption;

    public final TextView valueText;

    public final NextButtonBinding titleBinding;
}
