/*
 * Abstract binding that holds one TextView for a counter and a public count, with setCount left
 * for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
    public final TextView counterText;

    public int count;

    public CounterBinding(Object object, View root, TextView textView) {
        super(object, root, 0);

        this.counterText = textView;
    }

    public abstract void setCount(int count);
}
