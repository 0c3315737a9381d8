/*
 * Binds a ShareSessionToggleCell into a row with an icon, a switch and a state label, and turns
 * clicks into calls on the cell's listener. Two ClickListener instances carry callback ids 1 and 2
 * back into onItemClick: a switch click asks the listener to flip the shared state, and an icon
 * click asks it to show a tooltip. setVariable, setChecked and invalidateAll set dirty bits.
 * executeBindings consumes them to check the switch, pick the label text and set whether the
 * switch is enabled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cells2.ShareSessionToggleCell;

import androidx.databinding.ViewDataBinding;

import privitia.ClickListener;
import privitia.ClickHandler;

import com.google.android.material.switchmaterial.SwitchMaterial;

import listeners.CollectionsUtils;

import session.ui.SessionAutoPlayBaseFragment;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class ToggleRowBinding extends SwitchBinding implements ClickHandler {

   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ClickListener toggleListener;
   public final ClickListener rowListener;

   static {
      // Maps one view id to slot 4, the row's ConstraintLayout.
      VIEWS_WITH_IDS.put(2131362706, 4);
   }

   public ToggleRowBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
   }

   private ToggleRowBinding(View view, Object[] views) {
      super(null, view, (AppCompatImageView) views[3], (SwitchMaterial) views[1], (TextView) views[2]);
      ConstraintLayout rowLayout = (ConstraintLayout) views[4];
      this.icon.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.toggle.setTag(null);
      this.label.setTag(null);
      this.setRootTag(view);
      // Both listeners exist before invalidateAll, so the first executeBindings can attach them.
      this.toggleListener = new ClickListener(1, 0, this);
      this.rowListener = new ClickListener(2, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int callbackId) {
      // Both branches need the cell's listener to be a SessionAutoPlayBaseFragment or the cast
      // throws; a null cell or listener makes the click do nothing.
      if (callbackId != 1) {
         if (callbackId == 2) {
            ShareSessionToggleCell model = this.model;
            if (model != null) {
               CollectionsUtils listener = model.listener;
               if (listener != null) {
                  ((SessionAutoPlayBaseFragment) listener).showTooltip(view);
               }
            }
         }
      } else {
         ShareSessionToggleCell model = this.model;
         if (model != null) {
            CollectionsUtils listener = model.listener;
            if (listener != null) {
               // Requests the opposite of the cell's current state. The switch is set from the
               // cell again only when a new cell is bound or everything is invalidated.
               boolean shared = !model.isUserSessionShared;
               ((SessionAutoPlayBaseFragment) listener).setShared(shared);
            }
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean enabled = this.enabled;
      ShareSessionToggleCell model = this.model;
      // Dirty bits: 1 is enabled set through setChecked, 2 is cell set, 4 is full invalidation.
      // Mask 6 covers the cell and mask 5 the enabled flag. Bit 4 alone attaches the click
      // listeners, once per invalidation, since they never change.
      long modelFlags = flags & 6L;
      boolean shared = false;
      String stateText;
      if (modelFlags != 0L) {
         if (model != null) {
            shared = model.isUserSessionShared;
         }
         if (modelFlags != 0L) {
            flags |= shared ? 16L : 8L;
         }
         // With a null cell, shared stays false, so the switch is unchecked and the label gets the
         // string chosen for shared false.
         stateText = this.label.getResources().getString(shared ? 2132017823 : 2132017822);
      } else {
         stateText = null;
      }

      if ((4L & flags) != 0L) {
         this.icon.setOnClickListener(this.rowListener);
         this.toggle.setOnClickListener(this.toggleListener);
      }

      if ((6L & flags) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.toggle, shared);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, stateText);
      }

      if ((flags & 5L) != 0L) {
         this.toggle.setEnabled(enabled);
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
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (32 == variableId) {
         // A null Boolean cannot be unboxed for setChecked and throws; ids 32 and 6 return true,
         // and any other returns false.
         this.setChecked((Boolean) variable);
      } else {
         if (6 != variableId) {
            return false;
         }
         this.model = (ShareSessionToggleCell) variable;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(6);
         this.requestRebind();
      }
      return true;
   }

   @Override
   public final void setChecked(boolean enabled) {
      this.enabled = enabled;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(32);
      this.requestRebind();
   }

}
