/*
 * Abstract binding that holds a ClassItem and an included ChipTextBinding, with one observed
 * local-field slot passed to the ViewDataBinding constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import items.ClassItem;

public abstract class PageBinding extends ViewDataBinding {
    public static final int viewIdMapSize;
    // fields
    public ClassItem item;
    // views
    public final ChipTextBinding includedView;

    static {
        viewIdMapSize = 0;
    }

    public PageBinding(Object bindingComponent,
                       View root,
                       ChipTextBinding includedView) {
        super(bindingComponent, root, 1);
        this.includedView = includedView;
    }
}
