/*
 * Abstract binding that holds the icon and title views of its layout and registers no observable
 * fields, leaving all binding work to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final TextView title;

    public IconTextBinding4(View view, TextView title, AppCompatImageView icon, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.title = title;
        this.icon = icon;
    }
}
