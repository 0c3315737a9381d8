/*
 * Binding for a layout with a ConstraintLayout root that only wires up views and binds no
 * variables. The constructor maps four slots, passes slots 3, 2 and 1 plus a null to the
 * superclass, and then schedules a pass whose only effect is to clear the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class CardTitleBindingImpl extends IconTextBinding3 {
  /**
   * Maps three non-tagged view ids to slots 1 to 3. Slot 0 is the tagged root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362047, 1);
    sViewsWithIds.put(2131362871, 2);
    sViewsWithIds.put(2131362019, 3);
  }

  public CardTitleBindingImpl(View root) {
    // 4 is the array size: the root plus three mapped views.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private CardTitleBindingImpl(View root, Object[] bindings) {
    super(root, (TextView) bindings[3]
      , (TextView) bindings[2]
      , (AppCompatImageView) bindings[1]
      , null
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses, and executeBindings simply clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound to any view. Clearing the flags is what makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
