/*
 * Abstract data binding that keeps the action button handed over by its concrete subclass and a
 * public cell field, and tracks no observables. Its static inflate goes through DataBindingUtil,
 * which builds the binding class registered for cell_premium_banner. The result is then taken as
 * this type, so that class must extend it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyletix.lasting.R;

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

    /** Inflates the home premium banner card (cell_premium_banner), as PremiumBannerLayout does. */
    public static ClickableCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_premium_banner, root, attachToRoot);
    }
}
