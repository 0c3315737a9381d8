package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cells2.GrowthReportCell;

/**
 * Base for a single-text row bound to a growth report model, with no observed fields.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
  public GrowthReportCell mModel;
  public final TextView  textView;

  public SingleTextBinding2(Object _bindingComponent, View _root,
      TextView  textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
