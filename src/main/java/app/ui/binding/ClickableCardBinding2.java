package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cells.CellInfo;

/**
 * Base for a card with an action button, bound to one cell.
 */
public abstract class ClickableCardBinding2 extends ViewDataBinding {
    public final TextView actionButton;
    public CellInfo mModel;

    public ClickableCardBinding2(Object bindingComponent, View root, TextView actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
