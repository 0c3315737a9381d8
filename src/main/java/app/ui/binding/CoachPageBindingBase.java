/*
 * Abstract binding that keeps three views supplied by its subclass and an untyped viewModel field.
 * Unlike the sibling bases, it passes the observed-field count through, so the subclass decides
 * how many observables it tracks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a page with a root layout, a text found by id and a clickable text.
 */
public abstract class CoachPageBindingBase extends ViewDataBinding {
    public final ConstraintLayout mboundView2;
    public final TextView textView;
    public final TextView mboundView3;
    public Object viewModel;

    public CoachPageBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout mboundView2,
            TextView textView, TextView mboundView3) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView2 = mboundView2;
        this.textView = textView;
        this.mboundView3 = mboundView3;
    }
}
