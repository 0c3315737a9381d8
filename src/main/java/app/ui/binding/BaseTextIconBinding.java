/*
 * Abstract base that holds a layout's two text views and its icon for the bindings that fill them;
 * subclasses pass in the views that mapBindings located.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseTextIconBinding extends ViewDataBinding {
    // views
    public final TextView firstText;
    public final TextView secondText;
    public final AppCompatImageView icon;

    public BaseTextIconBinding(View root,
                               TextView firstText,
                               TextView secondText,
                               AppCompatImageView icon,
                               Object bindingComponent) {
        // Zero observed local fields: this base tracks no observables and no included bindings.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
    }
}
