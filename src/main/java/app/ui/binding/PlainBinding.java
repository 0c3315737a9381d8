package app.ui.binding;

import android.view.View;

import binding.ViewBinding;

/**
 * Base binding with no fields of its own. It only forwards to ViewBinding.
 */
public abstract class PlainBinding extends ViewBinding {
    public PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
