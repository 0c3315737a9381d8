package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no fields of its own. It only forwards to ViewDataBinding.
 */
public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
