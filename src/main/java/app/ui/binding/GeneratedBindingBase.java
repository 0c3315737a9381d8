/*
 * Thin abstract ViewDataBinding base that passes its component, root view and observed-field count
 * straight to the superclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class GeneratedBindingBase extends ViewDataBinding {
    public GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
