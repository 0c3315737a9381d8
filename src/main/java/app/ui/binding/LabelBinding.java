/*
 * Abstract binding base for the cell_cross_sell_settings_item layout that holds its container and
 * label. The static inflate inflates that layout and returns it already typed as this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class LabelBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public final LinearLayout container;

  public final TextView label;

  static {
    NO_FLAGS = 0;
  }

  public LabelBinding(Object bindingComponent, View root,
      LinearLayout container, TextView label) {
    // 0 means no observable local fields are registered.
    super(bindingComponent, root, 0);
    this.container = container;
    this.label = label;
  }

  public static LabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A null binding component means inflateInternal uses the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cross_sell_settings_item, root, attachToRoot, null);
  }
}
