/*
 * Abstract binding over a single constraint-layout root with a divider cell state; it registers no
 * observable fields, and its DEFAULT_FLAGS constant is fixed at zero in the static block.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cells.DividerCell;

public abstract class ConstrainedLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public DividerCell mState;
    public final ConstraintLayout root;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ConstrainedLayoutBinding(View rootView, ConstraintLayout root, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.root = root;
    }
}
