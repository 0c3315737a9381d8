/*
 * Binds an image view that is itself the root of its layout; each pass after an invalidation or a
 * variable change puts image resource 0 into that view. The variable is passed to StringResources
 * helpers, and the field keeps null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import app.lambdas.StringResources;

public final class ThumbnailBinding extends SingleViewBinding {
   public long dirtyFlags;

   public ThumbnailBinding(View root, View child, Object bindingComponent) {
      super(root, child, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // This call runs on every pass, even when no dirty bit is set.
      StringResources.INSTANCE.assertNullEvent(this.state);
      if ((flags & 3L) != 0L) {
         // The root is cast to AppCompatImageView, so a layout with any other root type throws
         // ClassCastException here.
         AppCompatImageView view = (AppCompatImageView) this.root;
         Intrinsics.checkNotNullParameter(view, "imageView");
         view.setImageResource(0);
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
         // Bit 2 alone; with bit 1 from setVariable it forms the mask 3 tested in executeBindings.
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
      if (6 == variableId) {
         StringResources.INSTANCE.assertNullObject(value);
         // The field is set to null whatever value was passed in.
         this.state = null;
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
}
