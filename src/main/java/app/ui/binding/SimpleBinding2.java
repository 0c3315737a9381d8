package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Bare base binding that passes its arguments straight to ViewDataBinding.
 */
public abstract class SimpleBinding2 extends ViewDataBinding {
    public SimpleBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
