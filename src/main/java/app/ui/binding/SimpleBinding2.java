package app.ui.binding;

import android.view.View;

import bindingcore.BaseDataBinding;

/**
 * Bare base binding that passes its arguments straight to BaseDataBinding.
 */
public abstract class SimpleBinding2 extends BaseDataBinding {
    public SimpleBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
