/*
 * Binding with no variables over a RelativeLayout container, a text view and two linear layouts,
 * all passed in ready-made to BaseTextActionBinding. invalidateAll sets bit 0x1 and requests a
 * rebind; executeBindings only clears the flags, since nothing is bound to data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FooterBinding extends BaseTextActionBinding {
  /**
   * Maps four view ids to slots 1 to 4; this constructor receives its views directly instead of
   * looking them up through mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361959, 1);
    sViewsWithIds.put(2131362073, 2);
    sViewsWithIds.put(2131362070, 3);
    sViewsWithIds.put(2131362593, 4);
  }

  /**
   * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings is false
   * until invalidateAll is called.
   */
  public long mDirtyFlags;

  public FooterBinding(Object bindingComponent, View root, TextView textView, LinearLayout primaryLayout,
      LinearLayout secondaryLayout, RelativeLayout container) {
    super(bindingComponent, root, textView, primaryLayout, secondaryLayout, container);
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
    // Accepts every variable id without storing anything.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the bind; no view depends on a variable.
        mDirtyFlags = 0L;
    }
  }
}
