/*
 * Attaches a binding to a toolbar layout with a LinearLayout root and up to three child views. It
 * writes no values, so executeBindings only clears the flag that invalidateAll set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding2 extends GeneratedBindingBase {
   public long dirtyFlags;

   public ToolbarBinding2(View root) {
      // 0 observable fields are tracked.
      super(null, root, 0);
      // Four slots: 0 is the root LinearLayout and 1 to 3 are its children. The children may be
      // absent, hence the null checks, while the root cast needs slot 0 to be filled.
      Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, null);
      this.dirtyFlags = -1L;
      Object child = bindings[1];
      if (child != null) {
         ((View) child).setTag(null);
      }

      ((LinearLayout) bindings[0]).setTag(null);
      child = bindings[2];
      if (child != null) {
         ((View) child).setTag(null);
      }

      child = bindings[3];
      if (child != null) {
         ((View) child).setTag(null);
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Bit 1 is the only flag, and it marks one pending pass.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled, and the value is ignored.
      return true;
   }
}
