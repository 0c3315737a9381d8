/*
 * Abstract binding base for a premium header. It holds a HeaderLayout, a title, a nested
 * LabelsBinding toolbar, a footer binding and a PremiumViewModel. There are two constructors with
 * the same types in a different order, and the second one reorders its arguments and delegates to
 * the first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class PremiumHeaderBinding2 extends ViewDataBinding {
  public final HeaderLayout header;

  public final TextView title;

  /**
   * A nested binding for the toolbar part of the layout, not a plain view.
   */
  public final LabelsBinding toolbar;

  /**
   * Holds the footer argument from either constructor.
   */
  public final VisibilityBindingBase mboundView2;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  public PremiumViewModel viewModel;

  /** The root view (the implementation reads its resources from it). */
  public final View root;

  public PremiumHeaderBinding2(Object bindingComponent, View root,
      VisibilityBindingBase footer, HeaderLayout header, LabelsBinding toolbar,
      TextView title) {
    // 3 is the number of observable local fields that subclasses may register.
    super(bindingComponent, root, 3);
    this.mboundView2 = footer;
    this.root = root;
    this.header = header;
    this.toolbar = toolbar;
    this.title = title;
  }

  /** The order the implementation (PremiumScreenBinding) passes the views in. */
  public PremiumHeaderBinding2(Object bindingComponent, View root,
      LabelsBinding toolbar, HeaderLayout header, VisibilityBindingBase footer,
      TextView title) {
    // Overload resolution picks a constructor by the types of the first and third view arguments,
    // and this one swaps toolbar and footer before delegating.
    this(bindingComponent, root, footer, header, toolbar, title);
  }

  public abstract void setViewModel(PremiumViewModel viewModel);
}
