/*
 * Abstract base for bindings of a GrowthReportCell over one text view: it declares the model field
 * that subclasses such as ClickableTextBinding assign in setVariable, and a static inflate helper.
 * The 0 passed to super means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyletix.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cells2.GrowthReportCell;

public abstract class SingleTextBinding2 extends ViewDataBinding {
  public GrowthReportCell mModel;
  public final TextView  textView;

  public SingleTextBinding2(Object _bindingComponent, View _root,
      TextView  textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

    /** Inflates cell_growth_report (the custom view that shows it calls this, as the generated binding offers). */
    public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the result is the layout's
        // concrete binding, returned as this base type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_growth_report, root, attachToRoot, null);
    }
}
