package app.ui.binding;

import android.view.View;

import bindingruntime.DataBindingBase;

/**
 * Passes everything straight to DataBindingBase; adds no state or behaviour.
 */
public abstract class AbstractBindingBase extends DataBindingBase {
    public AbstractBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
