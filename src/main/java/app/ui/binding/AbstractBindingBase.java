package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes everything straight to ViewDataBinding; adds no state or behaviour.
 */
public abstract class AbstractBindingBase extends ViewDataBinding {
    public AbstractBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
