/*
 * Abstract binding over two text views and a boxed flag that the concrete binding sets through
 * setFlag; it registers no observable fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public Boolean flag;
    public final TextView first;
    public final TextView second;

    public TwoTextBinding2(Object bindingComponent, View rootView, TextView first, TextView second) {
        super(bindingComponent, rootView, 0);
        this.first = first;
        this.second = second;
    }

    public abstract void setFlag(Boolean flag);
}
