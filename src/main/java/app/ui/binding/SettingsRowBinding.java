/*
 * Declares the views and variables of a settings row (icon, root layout, title, subtitle,
 * selected, showLabel and showImage) and leaves the variable setters to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout layoutRoot;
    public String subtitle;
    public final TextView titleView;
    public boolean selected;
    public boolean showLabel;
    public boolean showImage;

    public abstract void setExpanded(boolean expanded);

    public abstract void setTitle(String title);

    public abstract void setShowImage(boolean showImage);

    public abstract void setShowLabel(boolean showLabel);

    public SettingsRowBinding(View root, TextView titleView, AppCompatImageView imageView, ConstraintLayout layoutRoot, Object bindingComponent) {
        // Zero local field ids, so this base observes nothing itself.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
    }
}
