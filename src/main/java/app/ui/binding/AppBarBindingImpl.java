/*
 * Sets the visibility of container from a single boolean, checked. setChecked and invalidateAll
 * record dirty bits under a lock and request a rebind, and executeBindings later takes and clears
 * those bits before it touches the view. Bit 0x1 means checked changed and bit 0x2 means
 * everything is invalid, so the view is updated when either one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.legacy.ui.base.widgets.Header;

import view.utils.BindingAdapters;

/**
 * Binding whose single bound value, checked, drives the visibility of container.
 */
public final class AppBarBindingImpl extends ToggleRowBinding2 {
  /**
   * Maps non-tagged view ids to slots 2 to 11 of the bindings array. Slots 0 and 1 hold the tagged
   * root Header and container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362761, 2);
    sViewsWithIds.put(2131362226, 3);
    sViewsWithIds.put(2131361959, 4);
    sViewsWithIds.put(2131362047, 5);
    sViewsWithIds.put(2131362232, 6);
    sViewsWithIds.put(2131362233, 7);
    sViewsWithIds.put(2131362234, 8);
    sViewsWithIds.put(2131362582, 9);
    sViewsWithIds.put(2131362580, 10);
    sViewsWithIds.put(2131362587, 11);
  }

  public AppBarBindingImpl(View root) {
    // 12 is the size of the bindings array, which covers slots 0 to 11.
    this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
  }

  private AppBarBindingImpl(View root, Object[] bindings) {
    // Only slot 1 is kept. The views in slots 2 to 11 are found but no reference to them is
    // stored.
    super(null, root, (LinearLayout) bindings[1]);
    ((Header) bindings[0]).setTag(null);
    // Clears the layout tag that mapBindings used to find this view.
    this.container.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame applies checked.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with the all bit alone, which is enough because executeBindings
      // tests both bits together.
      mDirtyFlags = 2L;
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
    boolean variableSet = true;
    // 63 is the only variable id this binding accepts. Any other id returns false so the caller
    // knows it was not applied.
    if (63 == variableId) {
      // The value is cast to Boolean and then unboxed, so a null value throws
      // NullPointerException.
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChecked(boolean checked) {
    this.checked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the bits under the lock means a setChecked call made while binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean checked = this.checked;
    // 0x3 matches either a change to checked (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0L) {
      BindingAdapters.setVisible(this.container, checked);
    }
  }
}
