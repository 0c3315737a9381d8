/*
 * Binding for a ConstraintLayout root that holds a FragmentContainerView and has no variables. It
 * keeps only the dirty-state bookkeeping: the constructor calls invalidateAll, which sets bit 0x1
 * and requests a rebind, and executeBindings clears the flags without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;

public final class ContainerFragmentBinding extends FragmentHolderBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Registers the container's view id for slot 1 so mapBindings returns it although no
    // expression binds it.
    sViewsWithIds.put(2131362415, 1);
  }

  public long mDirtyFlags = -1L;

  public ContainerFragmentBinding(View root) {
    // Two slots: 0 is the root layout and 1 the fragment container handed to the superclass.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private ContainerFragmentBinding(View root, Object[] bindings) {
    super(null, root
        , (FragmentContainerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports success for every id and stores nothing, so callers cannot tell an unknown variable
    // from an accepted one.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No views depend on variables, so clearing the flag is the whole bind.
        mDirtyFlags = 0L;
    }
  }
}
