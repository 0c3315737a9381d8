/*
 * Binds a GrowthReportCell to a LinearLayout row: the row's visibility follows model.showCard, and
 * a tap on the text view calls onTextClicked on the model's SessionCompletedFragment listener. It
 * uses the same dirty scheme as the other item bindings: bit 0x1 for a new model, 0x2 for a full
 * rebind, and both are cleared under the lock in executeBindings before views are written. The
 * click listener is attached only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.ContextUtils;

import view.utils.BindingAdapters;
import privitia.ClickListener;
import privitia.ClickHandler;
import app.comparison.SessionCompletedFragment;
import androidx.databinding.ViewDataBinding;
import app.cells2.GrowthReportCell;
import listeners.GrowthReportListener;

public final class ClickableTextBinding extends SingleTextBinding2 implements ClickHandler {
  /**
   * Maps two view ids to binding slots 2 and 3 so mapBindings can find those views even though no
   * expression binds them.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362021, 2);
    sViewsWithIds.put(2131362020, 3);
  }

  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  public final ClickListener mCallback1;

  public ClickableTextBinding(View root) {
    // Four slots: 0 is the root, 1 the clickable text view passed to the superclass, and 2 and 3
    // come from the id table.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ClickableTextBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[1]
        );
    TextView growthIndicator = (TextView) bindings[3];
    TextView leadingText = (TextView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Created once with this as its handler and attached to the text view in executeBindings.
    this.mCallback1 = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2; the 0x3 mask in executeBindings still includes it,
        // so visibility is rewritten.
        mDirtyFlags = 0x2L;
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
    // variable id 6 is the bound model
    if (6 == variableId) {
      this.mModel = (GrowthReportCell) variable;
      synchronized(this) {
          // ORing keeps a pending full rebind, so the listener is still attached if the model is
          // set first.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    GrowthReportCell model = mModel;
    long modelDirty = 0x3L & dirtyFlags;
    // Without dirty bits or with a null model this is false, so the row is hidden; showCard true
    // makes it visible.
    boolean modelShowCard = modelDirty != 0L && model != null ? model.showCard : false;
    if (modelDirty != 0L) {
        BindingAdapters.setVisible(this.mboundView0, modelShowCard);
    }
    if ((dirtyFlags & 0x2L) != 0L) {
        // Only a full rebind (0x2) attaches the listener; later model changes leave it in place.
        this.textView.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(View view, int index) {
    GrowthReportCell model = mModel;
    if (model != null) {
        GrowthReportListener listener = model.listener;
        if (listener != null) {
            SessionCompletedFragment fragment = (SessionCompletedFragment) listener;
            // The click is dropped unless ContextUtils.isValid accepts the fragment's context; the
            // listener must be a SessionCompletedFragment for the cast to succeed.
            if (ContextUtils.isValid(fragment.getContextSafe())) {
                fragment.onTextClicked();
            }
        }
    }
  }
}
