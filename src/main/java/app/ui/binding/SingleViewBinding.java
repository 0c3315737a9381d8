/*
 * Abstract binding over one root view with an action view model state, registering no observable
 * fields; subclasses cast the state to their own cell type.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import viewmodel.ActionViewModel;

public abstract class SingleViewBinding extends ViewDataBinding {
    public ActionViewModel state;
    public final View root;

    public SingleViewBinding(View rootView, View root, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.root = root;
    }
}
