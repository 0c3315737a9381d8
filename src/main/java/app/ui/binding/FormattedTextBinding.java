/*
 * Binds one text variable into a TextView by formatting it into a string resource template.
 * setText stores the value, marks dirty bit 1 and requests a rebind, while invalidateAll marks bit
 * 2. executeBindings takes and clears both bits under the lock, and only when one is set does it
 * format and write the text. No observable fields are watched, so onFieldChange never reports a
 * change.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class FormattedTextBinding extends TextBinding {

   /**
    * Maps one view id in the inflated layout to slot 2 of the array mapBindings fills; the
    * constructor hands that slot to the parent as its TextView.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final TextView textView;

   static {
      VIEWS_WITH_IDS.put(2131362131, 2);
   }

   public FormattedTextBinding(View view) {
      // Three slots: 0 is the root ConstraintLayout, 1 the formatted text view and 2 the view
      // found through the id map.
      this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEWS_WITH_IDS));
   }

   private FormattedTextBinding(View view, Object[] views) {
      super(null, view, (TextView) views[2]);
      ((ConstraintLayout) views[0]).setTag(null);
      this.textView = (TextView) views[1];
      this.textView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String text = this.text;
      // Bit 1 (text set) or bit 2 (full invalidation) triggers the resource lookup and
      // String.format; with neither set, both are skipped and the view is left alone.
      long textFlags = flags & 3L;
      String formatted = textFlags != 0L
            ? String.format(this.textView.getResources().getString(2132017388), text)
            : null;
      if (textFlags != 0L) {
         TextViewBindingAdapter.setText(this.textView, formatted);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (12 == variableId) {
         this.setText((String) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setText(String text) {
      this.text = text;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(12);
      this.requestRebind();
   }
}
