package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_small_progress: a progress layout shown while visible is true.
 */
public abstract class VisibilityBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public Boolean visible;

    public VisibilityBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setVisible(Boolean visible);
}
