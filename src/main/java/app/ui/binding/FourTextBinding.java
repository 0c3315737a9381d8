/*
 * Holds four text views of the next-up cell for data binding, each reachable under a positional
 * name and under a role name. It also holds a public NextUpCell handler for a concrete subclass to
 * read. The static inflate builds the binding from the cell layout with no binding component.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.cells2.NextUpCell;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

   public static final int ID_NONE;

   public NextUpCell handler;

   public final TextView firstView;
   public final TextView secondView;
   public final TextView thirdView;
   public final TextView fourthView;

   /** The next-up cell's names for the four views (cell_next_up: title, partner status, description, start button). */
   public final TextView titleText;
   public final TextView partnerStatusText;
   public final TextView descriptionText;
   public final TextView startButton;

   static {
      ID_NONE = 0;
   }

   public FourTextBinding(Object bindingComponent, View root, TextView firstView, TextView secondView,
                          TextView thirdView, TextView fourthView) {
      // Zero observed local fields: this base watches no observables itself.
      super(bindingComponent, root, 0);
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      // Each role name points at the same view object as its positional twin, so a change made
      // through either name lands on that one view.
      this.titleText = firstView;
      this.partnerStatusText = secondView;
      this.descriptionText = thirdView;
      this.startButton = fourthView;
   }

    /**
     * Inflates cell_next_up and binds it, as the data-binding compiler writes for each layout's binding.
     */
    public static FourTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_next_up, root, attachToRoot, null);
    }
}
