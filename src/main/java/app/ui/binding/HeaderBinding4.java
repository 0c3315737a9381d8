/*
 * Holds the title and subtitle views of a results section header and the ResultsSectionCell they
 * show; the base tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cells2.ResultsSectionCell;

public abstract class HeaderBinding4 extends ViewDataBinding {
   public static final int version = 0;
   public final TextView titleView;
   public final TextView subtitleView;
   public ResultsSectionCell viewModel;

   public HeaderBinding4(Object obj, View view, TextView textView, TextView textView2) {
      super(obj, view, 0);
      this.titleView = textView;
      this.subtitleView = textView2;
   }
}
