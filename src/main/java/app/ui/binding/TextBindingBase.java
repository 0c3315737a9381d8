package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding that shows a value in one TextView with checked, enabled and label state;
 * subclasses push changes through the abstract setters.
 */
public abstract class TextBindingBase extends ViewDataBinding {

    public boolean checked;
    public boolean enabled;
    public String label;
    public final TextView valueText;

    public abstract void setChecked(boolean z);

    public abstract void setLabel(String str);

    public abstract void setEnabled(boolean z);

    /** The bound text is the button of the included layout (the workshop screen's join button). */
    public TextView getActionButton() {
        return valueText;
    }

    public TextBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.valueText = textView;
    }
}
