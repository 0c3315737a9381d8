/*
 * Binding with no variables over an AppBarLayout with a Toolbar and a close button, all passed in
 * ready-made to AppBarToolbarBinding. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears it without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding extends AppBarToolbarBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps three view ids to slots 1 to 3; the constructor receives the app bar, close button and
    // toolbar directly rather than through mapBindings.
    sViewsWithIds.put(2131362840, 1);
    sViewsWithIds.put(2131362226, 2);
    sViewsWithIds.put(2131362047, 3);
  }

  /**
   * Starts at 0 and the constructor does not call invalidateAll, so no rebind is pending until
   * something calls it.
   */
  public long mDirtyFlags;

  public ToolbarBinding(Object bindingComponent, View root, AppBarLayout appBarLayout,
      AppCompatImageView closeButton, Toolbar toolbar) {
    super(bindingComponent, root, appBarLayout, closeButton, toolbar);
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
    boolean variableSet = true;
    // Accepts every id without storing it.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With nothing bound to data, resetting the flag completes the bind.
        mDirtyFlags = 0L;
    }
  }
}
