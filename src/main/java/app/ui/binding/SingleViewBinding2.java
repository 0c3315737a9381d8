/*
 * Holds a layout with one included chip binding and a ClassItem listener field; it tracks one
 * local observable field, and VIEW_FLAG is always 0.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import items.ClassItem;

public abstract class SingleViewBinding2 extends ViewDataBinding {

    public static final int VIEW_FLAG;
    public ClassItem mListener;
    public final ChipTextBinding handler;

    static {
        VIEW_FLAG = 0;
    }

    public SingleViewBinding2(Object bindingComponent, View root
        , ChipTextBinding handler
    ) {
        super(bindingComponent, root, 1);
        this.handler = handler;
    }

}
