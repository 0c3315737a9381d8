/*
 * Abstract binding that keeps one TextView, mTitleView, and reserves no observed-field slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    public final TextView mTitleView;

    public SingleTextBinding4(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.mTitleView = textView;
    }
}
