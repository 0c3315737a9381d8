/*
 * Abstract base for a binding with two text views and a HomeReminderCell state. It passes no
 * observed fields (NO_ID, which is 0) to ViewDataBinding, and subclasses supply the binding logic.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.cells.HomeReminderCell;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView imageView;
    public final TextView iconView;
    public HomeReminderCell state;

    public TwoTextBindingBase(Object owner, View root, TextView imageView, TextView iconView) {
        super(owner, root, NO_ID);
        this.imageView = imageView;
        this.iconView = iconView;
    }
}
