/*
 * Base binding for an action row that holds a title text view, an action view and a view model
 * field that subclasses read when they bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import viewmodel.ActionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
    public ActionViewModel viewModel;
    public final View actionView;
    public final TextView titleView;

    public ActionItemBinding(View view, TextView textView, AppCompatImageView appCompatImageView, Object obj) {
        super(obj, view, 0);
        this.actionView = appCompatImageView;
        this.titleView = textView;
    }

    /**
     * Here the action view is a second TextView rather than an image; both constructors report
     * zero observed fields to the parent.
     */
    public ActionItemBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.actionView = textView2;
    }
}
