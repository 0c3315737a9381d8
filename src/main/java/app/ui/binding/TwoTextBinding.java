/*
 * Declares a two-text binding, a title and a subtitle view with a PairModel data holder, and a
 * static inflate that builds it from layout_session_results_content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyletix.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.PairModel;

public abstract class TwoTextBinding extends ViewDataBinding {

   public static final int NO_ID;
   public PairModel dataHolder;

   public final TextView titleView;

   public final TextView subtitleView;

   static {
      NO_ID = 0;
   }

   public TwoTextBinding(Object obj, View view, TextView textView, TextView textView2) {
      // No observed local fields; dataHolder is a plain public field with no setter here.
      super(obj, view, 0);
      this.titleView = textView;
      this.subtitleView = textView2;
   }

    /** Inflates layout_session_results_content (the custom view that shows it calls this, as the generated binding offers). */
    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_results_content, root, attachToRoot, null);
    }
}
