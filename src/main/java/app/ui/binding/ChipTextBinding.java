/*
 * Abstract binding base that holds final references to a chip, an icon, a container, two text
 * views and a TextViewWithImages. It also has a ClassItem state that subclasses receive through
 * setUiState. The superclass is told there are no observable local fields.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.TextViewWithImages;
import com.google.android.material.chip.Chip;

import items.ClassItem;

public abstract class ChipTextBinding extends ViewDataBinding {
  public final Chip chip;

  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  public final TextViewWithImages textWithImages;

  /**
   * The constructor leaves this null.
   */
  public ClassItem mUiState;

  /**
   * The parameter order (chip, textWithImages, container, icon, title, subtitle) differs from the
   * field order, and callers must follow the parameter order.
   */
  public ChipTextBinding(Object bindingComponent, View root,
      Chip chip, TextViewWithImages textWithImages, LinearLayout container,
      AppCompatImageView icon, TextView title, TextView subtitle) {
    super(bindingComponent, root, 0);
    this.chip = chip;
    this.textWithImages = textWithImages;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setUiState(ClassItem uiState);
}
