/*
 * Abstract binding that holds a title string and a layout's root, primary and secondary text
 * views; subclasses apply the title through setTitle.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TitleBinding2 extends ViewDataBinding {
    // fields
    public String title;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;

    public TitleBinding2(Object bindingComponent,
                         View root,
                         ConstraintLayout rootLayout,
                         TextView primaryText,
                         TextView secondaryText) {
        // No observed local fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * ItemSubtitleBinding's version stores the title, marks it dirty and requests a rebind,
     * showing a fallback string for a null or empty title.
     */
    public abstract void setTitle(String title);
}
