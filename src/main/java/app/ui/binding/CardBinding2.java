/*
 * Binds a reminder card from a HomeReminderCell set through setVariable. executeBindings writes
 * the cell's reminder time and title into the card's two text views. Dirty bit 1 marks a new cell
 * and bit 2 a full invalidation; either one makes the next pass rewrite both texts.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.cells.HomeReminderCell;

public final class CardBinding2 extends TwoTextBindingBase {
   /**
    * Maps the divider's view id to slot 3 of the bindings array; the texts sit at slots 1 and 2
    * and the root CardView at slot 0.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;
   // The two texts and the cell under the names this binding uses (the base names them imageView,
   // iconView and state).
   public final TextView firstText;
   public final TextView secondText;
   public HomeReminderCell viewModel;

   public CardBinding2(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
   }

   private CardBinding2(View root, Object[] bindings) {
      // The base receives slot 2 before slot 1, the reverse of the order the fields below use.
      super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
      View divider = (View) bindings[3];
      this.firstText = (TextView) bindings[1];
      this.secondText = (TextView) bindings[2];
      this.dirtyFlags = -1L;
      this.firstText.setTag(null);
      this.secondText.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeReminderCell cell = this.viewModel;
      long cellFlags = 3L & flags;
      String reminderTime = null;
      String title = null;
      // A null cell leaves both strings null, so both text views are cleared.
      if (cellFlags != 0L && cell != null) {
         title = cell.title;
         reminderTime = cell.reminderTime;
      }

      if (cellFlags != 0L) {
         // The reminder time goes into the first text and the title into the second.
         TextViewBindingAdapter.setText(this.firstText, reminderTime);
         TextViewBindingAdapter.setText(this.secondText, title);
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
         // Only bit 2 is set, and it overwrites any bits still pending.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 6 holds the cell; any other id is reported as not handled.
      if (6 == variableId) {
         this.viewModel = (HomeReminderCell) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(6);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   static {
      viewIdMap.put(2131362580, 3);
   }
}
