/*
 * Abstract binding that exposes an icon and two text views of one layout; it has no bound
 * variables.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageTextBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView icon;
    public final TextView subtitleView;
    public final TextView titleView;

    public ImageTextBinding(View rootView, TextView subtitleView, TextView titleView, AppCompatImageView icon, Object bindingComponent) {

       // Zero local fields, so ViewDataBinding observes nothing here for changes.
       super(bindingComponent, rootView, 0);
       this.icon = icon;
       this.subtitleView = subtitleView;
       this.titleView = titleView;
    }
}
