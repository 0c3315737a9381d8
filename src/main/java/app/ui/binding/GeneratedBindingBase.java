package app.ui.binding;

import android.view.View;

/**
 * Base that forwards the local field count to the binding superclass.
 */
public abstract class GeneratedBindingBase extends Z.m_2 {
    public GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
