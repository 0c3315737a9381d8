package app.ui.binding;

import android.view.View;

import databinding.ViewBinding;

/**
 * Common base for card layouts, passing through the binding component, root and local field count.
 */
public abstract class BaseCardBinding extends ViewBinding {
    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
