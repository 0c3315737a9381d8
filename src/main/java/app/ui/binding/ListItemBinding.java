package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import options.PreFillOption;

/**
 * Base for a row bound to a pre-fill option; subclasses bind the option to their views.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public PreFillOption viewModel;

    public ListItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
