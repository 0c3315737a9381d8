/*
 * Abstract binding that holds one TextView and a SafetyFeatureCell model, registers no observable
 * fields, and leaves setModel to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cells.SafetyFeatureCell;

public abstract class TextFieldBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final TextView textView;

    public SafetyFeatureCell model;

    public TextFieldBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setModel(SafetyFeatureCell model);
}
