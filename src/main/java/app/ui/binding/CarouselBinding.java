/*
 * Holds the views of a workshop carousel item and the WorkshopInfoCell they show: a snapping
 * RecyclerView, an icon, and title, date and description texts. A subclass applies the values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

import androidx.databinding.ViewDataBinding;
import app.workshop.cell.WorkshopInfoCell;

public abstract class CarouselBinding extends ViewDataBinding {
   public static final int version = 0;
   public final TextView titleView;
   public final GravitySnapRecyclerView recyclerView;
   public final TextView descriptionView;
   public final AppCompatImageView iconView;
   public final TextView dateView;
   public WorkshopInfoCell viewModel;

   /**
    * The arguments arrive in a different order from the fields: recycler view, title, icon, date,
    * description.
    */
   public CarouselBinding(Object obj, View view, GravitySnapRecyclerView gravitySnapRecyclerView, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3) {
      // Passing 0 tells the base there are no observable fields to track.
      super(obj, view, 0);
      this.recyclerView = gravitySnapRecyclerView;
      this.titleView = textView;
      this.iconView = appCompatImageView;
      this.dateView = textView2;
      this.descriptionView = textView3;
   }
}
