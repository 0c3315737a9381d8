/*
 * Declares the small-progress binding's visible flag and the setVisible the concrete binding
 * implements; setIsLoading, setLoading and setFirstVisible all funnel into setVisible, so each one
 * marks the binding dirty and schedules a rebind in the implementation.
 */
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

    /** Whether the progress shows (Kotlin callers read and write it as isVisible). */
    public Boolean isVisible() {
        // Returns the boxed flag, which is null until a setter runs.
        return visible;
    }

    /** The names the screens that include the progress give its flag. */
    public void setIsLoading(boolean loading) {
        setVisible(loading);
    }

    public void setLoading(boolean loading) {
        setVisible(loading);
    }

    public void setFirstVisible(boolean visible) {
        setVisible(visible);
    }
}
