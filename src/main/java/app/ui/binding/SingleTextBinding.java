/*
 * Binds one TextView to a PaddingState presenter; the presenter field is public, a concrete
 * subclass supplies setPresenter, and this base watches no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import padding.PaddingState;

public abstract class SingleTextBinding extends ViewDataBinding {

   public static final int ID_NONE;

   public PaddingState presenter;

   public final TextView textView;

   static {
      ID_NONE = 0;
   }

   public SingleTextBinding(Object obj,
                            View view, TextView textView) {
      super(obj, view, 0);
      this.textView = textView;
   }

   public abstract void setPresenter(PaddingState paddingState);
}
