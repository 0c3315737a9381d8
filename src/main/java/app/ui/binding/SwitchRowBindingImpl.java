/*
 * Binds a NotificationToggleCell to a row with a title, two divider lines and a switch. Setting
 * the model (id 6) sets bit 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings copies the model's four fields into the views. A null model gives null text,
 * hidden dividers and an unchecked switch. Values only flow from the model to the views, because
 * nothing here writes user toggles back.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import view.utils.BindingAdapters;
import ui.settings.NotificationToggleCell;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class SwitchRowBindingImpl extends SwitchRowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final View topLineDetail;
  public final View topLineOverview;

  static {
    // The only non-tagged view, the LinearLayout, goes to slot 5. Slots 0 to 4 are the tagged
    // root, the two dividers, the title and the switch.
    sViewsWithIds.put(2131362479, 5);
  }

  public SwitchRowBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private SwitchRowBindingImpl(View root, Object[] bindings) {
    // The superclass takes only the title, the layout and the switch, so the two divider views are
    // stored in this class instead.
    super(null, root, (TextView) bindings[3]
      , (LinearLayout) bindings[5]
      , (SwitchMaterial) bindings[4]
      );
    this.titleText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Visibility of this divider comes from showBottomDivider, as the code in executeBindings
    // does.
    this.topLineDetail = (View) bindings[1];
    this.topLineDetail.setTag(null);
    // Visibility of this divider comes from showTopDivider.
    this.topLineOverview = (View) bindings[2];
    this.topLineOverview.setTag(null);
    this.toggle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 2 is the all bit, and the 0x3 mask in executeBindings covers it together with the model
      // bit.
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
    // 6 is the only accepted id. A value that is not a NotificationToggleCell throws
    // ClassCastException.
    if (6 == variableId) {
      this.model = (NotificationToggleCell) variable;
      synchronized(this) {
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
    NotificationToggleCell model = this.model;
    long modelFlags = dirtyFlags & 0x3L;
    String modelNotificationCopy;
    boolean modelShowBottomDivider;
    boolean modelShowTopDivider;
    boolean modelIsEnabled;

    // The model's fields are read only when something is dirty and the model is non-null. Every
    // other case falls back to the defaults.
    if (modelFlags != 0L && model != null) {
      modelShowBottomDivider = model.showBottomDivider;
      modelShowTopDivider = model.showTopDivider;
      modelNotificationCopy = model.notificationCopy;
      modelIsEnabled = model.isEnabled;
    }
    else {
      modelShowBottomDivider = false;
      modelNotificationCopy = null;
      modelShowTopDivider = false;
      modelIsEnabled = false;
    }
    if (modelFlags != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelNotificationCopy);
      BindingAdapters.setVisible(this.topLineDetail, modelShowBottomDivider);
      BindingAdapters.setVisible(this.topLineOverview, modelShowTopDivider);
      // The androidx adapter calls setChecked only when the state differs, so rebinding the same
      // value does not fire the switch's listener again.
      CompoundButtonBindingAdapter.setChecked(this.toggle, modelIsEnabled);
    }
  }
}
