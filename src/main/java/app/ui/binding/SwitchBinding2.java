/*
 * Abstract binding holding a label text view and a checked flag that subclasses apply through
 * setChecked; it reserves no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding2 extends ViewDataBinding {

    public final TextView label;
    public boolean checked;

    public SwitchBinding2(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setChecked(boolean Checked);
}
