/*
 * Declares the comparison auto-play row's views for data binding: a label, icon, description,
 * switch, caption and footnote. It also holds a ComparisonAutoPlayCell handler and an enabled
 * flag, which a concrete subclass applies through setEnabled. Three getters expose description,
 * caption and footnote under other names, and the static inflate builds the binding from
 * cell_comparison_auto_play.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyletix.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.cells2.ComparisonAutoPlayCell;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBinding extends ViewDataBinding {

   public static final int ID_NONE;

   public ComparisonAutoPlayCell handler;
   public boolean enabled;
   public final TextView label;
   public final AppCompatImageView icon;
   public final TextView description;
   public final SwitchMaterial toggle;
   public final TextView caption;
   public final TextView footnote;

   static {
      ID_NONE = 0;
   }

   public SwitchItemBinding(Object bindingComponent, View root, TextView label, AppCompatImageView icon,
         TextView description, SwitchMaterial toggle, TextView caption, TextView footnote) {
      // Zero observed local fields: the handler and enabled flag are plain fields, not
      // observables.
      super(bindingComponent, root, 0);
      this.label = label;
      this.icon = icon;
      this.description = description;
      this.toggle = toggle;
      this.caption = caption;
      this.footnote = footnote;
   }

   public abstract void setEnabled(boolean enabled);

   /** The views under the names the row's implementation (SessionPairingBinding) reads them. */
   public TextView getSubtitle() {
      return description;
   }

   public TextView getStatusView() {
      return caption;
   }

   public TextView getDetailView() {
      return footnote;
   }

    /** Inflates cell_comparison_auto_play (the custom view that shows it calls this, as the generated binding offers). */
    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_comparison_auto_play, root, attachToRoot, null);
    }
}
