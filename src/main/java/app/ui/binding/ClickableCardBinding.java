/*
 * Binds a CellInfo model to a card: the model's label fills one text view, the root layout is
 * visible only when the model is non-null and enabled, and a tap on the action button asks the
 * model's HomeFragment listener to open the premium screen. setVariable stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2 (full rebind). executeBindings takes and clears
 * the flags under the object lock, then writes the views. The click listener is built once in the
 * constructor and attached only when bit 0x2 is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvovel.core.utils.analytics.Values;

import view.utils.BindingAdapters;
import privitia.ClickListener;
import privitia.ClickHandler;
import home.listeners.CardActionListener;
import app.cells.CellInfo;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment;
import app.util.LiveDataUtils;

public final class ClickableCardBinding extends ClickableCardBinding2 implements ClickHandler {
  /**
   * Starts at -1 (every bit set) so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  public final TextView textView8;
  public final ClickListener mCallback2;

  public ClickableCardBinding(View root) {
    // Three slots are filled from the tagged layout: 0 is the root, 1 the label text view and 2
    // the action button handed to the superclass.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private ClickableCardBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView8 = (TextView) bindings[1];
    this.textView8.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // Built once with this as its handler, then attached to the action button in executeBindings.
    this.mCallback2 = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is dropped; the 0x3 mask in executeBindings
        // still covers 0x2, so model views are rewritten anyway.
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
      this.mModel = (CellInfo) variable;
      synchronized(this) {
          // ORing keeps a pending 0x2, so a model set before the first bind still gets the click
          // listener attached.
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
        // Copying and clearing in one locked step means a setVariable after this point queues a
        // new rebind instead of being lost.
        mDirtyFlags = 0L;
    }
    CellInfo model = mModel;
    long modelDirty = dirtyFlags & 0x3L;
    boolean modelJavaLangObjectNullModelEnabled = false;
    String modelLabel = null;
    int modelJavaLangObjectNull;

    if (modelDirty != 0L) {
        if (model != null) {
            modelJavaLangObjectNull = 1;
        }
        else {
            modelJavaLangObjectNull = 0;
        }
        if (modelDirty != 0L) {
            if (modelJavaLangObjectNull != 0) {
                    // 0x8 marks a non-null model and gates the read of model.enabled below; with a
                    // null model, 0x4 is set instead.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if (model != null) {
            modelLabel = model.label;
        }
    }
    else {
        modelJavaLangObjectNull = 0;
    }
    // Example: a non-null model with enabled true sets 0x8, so modelEnabled is true and the root
    // is shown; a null model gives false and hides it.
    boolean modelEnabled = (dirtyFlags & 0x8L) != 0L && model != null ? model.enabled : false;
    long modelDirty2 = 0x3L & dirtyFlags;
    if (modelDirty2 != 0L && modelJavaLangObjectNull != 0) {
        modelJavaLangObjectNullModelEnabled = modelEnabled;
    }
    if (modelDirty2 != 0L) {
        BindingAdapters.setVisible(this.mboundView0, modelJavaLangObjectNullModelEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelLabel);
    }
    if ((dirtyFlags & 0x2L) != 0L) {
        // Runs only on a full rebind (0x2), so model changes alone never re-attach the listener.
        this.actionButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onItemClick(View view, int index) {
    CellInfo model = mModel;
    if (model != null) {
        CardActionListener state = model.state;
        if (state != null) {
            HomeFragment fragment = (HomeFragment) state;
            if (LiveDataUtils.isActive(fragment)) {
                // The display name of LOCATION_HOME_TAB is passed as the location the premium
                // screen is opened from.
                fragment.openPremiumActivity(Values.LOCATION_HOME_TAB.getDisplayName());
            }
        }
    }
  }
}
