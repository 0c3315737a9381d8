/*
 * Abstract base binding that holds an included action-button binding, a progress-layout binding
 * and a selected flag, and reserves two local observable field ids.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreMyClassesBindingBase extends ViewDataBinding {

    public ExploreMyClassesBindingBase(Object _bindingComponent, View _root, TitleBinding3 actionButton, VisibilityBindingBase progressLayout) {
        super(_bindingComponent, _root, 2);
        this.actionButton=actionButton;
        this.progressLayout=progressLayout;
    }
    public final TitleBinding3 actionButton;
    public final VisibilityBindingBase progressLayout;
    public boolean selected;
}
