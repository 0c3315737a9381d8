/*
 * Declares the abstract base for bindings whose layout exposes one LinearLayout, stored as
 * actionLayout, with no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding
extends ViewDataBinding {
    public final LinearLayout actionLayout;

    public SingleLayoutBinding(Object bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.actionLayout = linearLayout;
    }
}
