/*
 * Holds the single text view and the TitleItem variable of a title row; the subclass implements
 * setItem to store the item and bind its title into textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import items.TitleItem;

public abstract class TitleItemBinding2 extends ViewDataBinding {

    public static final int NO_ID;

    public TitleItem item;

    public final TextView textView;

    static {
        NO_ID = 0;
    }

    public TitleItemBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setItem(TitleItem newValue);

}
