/*
 * Declares the abstract binding for a toggle that holds two included child bindings, rightLayout
 * and leftLayout, and an isSelected flag for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding3
extends ViewDataBinding {
    public final TitleBinding3 rightLayout;
    public boolean isSelected;
    public final VisibilityBindingBase leftLayout;

    public ToggleBinding3(Object bindingComponent, View view, TitleBinding3 titleBinding3, VisibilityBindingBase visibilityBindingBase) {
        // Reserves two local observable slots for a subclass's registrations.
        super(bindingComponent, view, 2);
        this.rightLayout = titleBinding3;
        this.leftLayout = visibilityBindingBase;
    }
}
