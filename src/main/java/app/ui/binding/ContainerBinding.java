/*
 * Abstract binding for a layout whose root is a ConstraintLayout; it holds that view and an
 * EmptyStateCell variable for a subclass to bind.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cells.EmptyStateCell;

public abstract class ContainerBinding extends ViewDataBinding {
    public static final int NONE;

    // variables
    public EmptyStateCell containerState;

    // views
    public final ConstraintLayout container;

    static {
        NONE = 0;
    }

    public ContainerBinding(View rootView, ConstraintLayout container, Object bindingComponent) {

       // NONE, which is zero, tells ViewDataBinding that there are no observable local fields to
       // track.
       super(bindingComponent, rootView, NONE);
       this.container = container;
    }
}
