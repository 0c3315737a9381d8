/*
 * Holds an icon and two text views for data binding; the constructor takes the subtitle before the
 * icon and the binding component last, and it watches no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

   public final TextView titleView;

   public final AppCompatImageView iconView;

   public final TextView subtitleView;

   public IconTextBinding(View root, TextView titleView, TextView subtitleView, AppCompatImageView iconView,
                          Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
   }
}
