package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a row with title, subtitle, value and hint text views; it observes no fields.
 */
public abstract class LabelRowBinding extends ViewDataBinding {
    public static final int FLAGS;
    public final ConstraintLayout container;
    public final TextView hintView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        FLAGS = 0;
    }

    public LabelRowBinding(Object obj, View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.container = constraintLayout;
        this.valueView = textView3;
        this.hintView = textView4;
    }
}
