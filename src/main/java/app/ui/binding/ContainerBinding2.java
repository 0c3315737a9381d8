/*
 * Abstract binding that holds one nested ToggleRowBinding2 as content; the 1 passed to super
 * reserves a single observable-field slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
  public final ToggleRowBinding2  content;

  public ContainerBinding2(Object _bindingComponent, View _root,
      ToggleRowBinding2  content) {
    super(_bindingComponent, _root, 1);
    this.content = content;
  }
}
