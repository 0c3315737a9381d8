/*
 * Enables or disables priceText depending on whether the view model's user result and sub-product
 * details result are loading. setViewModel sets bit 0x4, invalidateAll sets 0x8, and when the
 * LiveData sources registered as local fields 0 and 1 change, onFieldChange sets 0x1 and 0x2.
 * executeBindings reads the current LiveData values and recomputes the enabled state. The LiveData
 * registrations are made inside executeBindings, so observation only starts after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import app.resource.Resource;
import app.resource.Status;

public final class PremiumHeaderBindingImpl extends PremiumHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Maps four non-tagged view ids to slots 2 to 5. Slots 0 and 1 are tagged.
    sViewsWithIds.put(2131362230, 2);
    sViewsWithIds.put(2131362832, 3);
    sViewsWithIds.put(2131362803, 4);
    sViewsWithIds.put(2131362802, 5);
  }

  public PremiumHeaderBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private PremiumHeaderBindingImpl(View root, Object[] bindings) {
    super(null, root, (HeaderLayout) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8 is the all bit. The 0xf mask in executeBindings covers bits 0x1, 0x2, 0x4 and 0x8.
      mDirtyFlags = 8L;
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
    // 82 is the only accepted id. The value is cast to PremiumViewModel, so any other type throws
    // ClassCastException.
    if (82 == variableId) {
      setViewModel((PremiumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(PremiumViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the user result and local field 1 is the sub-product details result. Any
    // other field id reports no change.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      // subProductDetailsResult changed
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    return onChangeUserResult(fieldId);
  }

  /**
   * LiveData changes arrive with fieldId 0. Only that id marks bit 0x1 and asks for a rebind.
   */
  public final boolean onChangeUserResult(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The view model is read through its CommonBaseBillingViewModel type, which provides both
    // LiveData accessors.
    CommonBaseBillingViewModel viewModel = this.viewModel;
    long modelFlags = dirtyFlags & 0xfL;
    boolean subProductNotLoading = true;
    boolean enabled = false;
    boolean userNotLoading;

    if (modelFlags != 0L) {
      LiveData<?> userResult = null;
      if (viewModel != null) {
        userResult = viewModel.userResult();
      }
      // Observes the user result as local field 0. With a null view model, null is passed, which
      // drops any earlier registration.
      updateLiveDataRegistration(0, userResult);
      Resource userResource = null;
      if (userResult != null) {
        userResource = (Resource) userResult.getValue();
      }
      // A missing resource or a null value counts as not loading. Only an explicit LOADING status
      // counts as loading.
      userNotLoading = (userResource != null ? userResource.status : null) != Status.LOADING;
      if (modelFlags != 0L) {
        // 0x20: the product details still have to be checked
        if (userNotLoading) {
          // Bit 0x10 is the opposite case: the user result is loading, so the sub-product result
          // is not read.
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
    }
    else {
      userNotLoading = false;
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      LiveData<?> subProductDetailsResult = null;
      if (viewModel != null) {
        subProductDetailsResult = viewModel.subProductDetailsResult();
      }
      // Skipped while the user result is loading, so in that case field 1 keeps whatever
      // registration an earlier pass made.
      updateLiveDataRegistration(1, subProductDetailsResult);
      Resource subProductResource = null;
      if (subProductDetailsResult != null) {
        subProductResource = (Resource) subProductDetailsResult.getValue();
      }
      if ((subProductResource != null ? subProductResource.status : null) == Status.LOADING) {
        subProductNotLoading = false;
      }
    }
    else {
      // When the sub-product check is skipped, it counts as loading, which forces priceText to be
      // disabled.
      subProductNotLoading = false;
    }
    long bindFlags = dirtyFlags & 0xfL;
    // Worked cases: user SUCCESS with sub-product LOADING gives false; user LOADING gives false; a
    // null view model leaves both flags true and enables priceText.
    if (bindFlags != 0L && userNotLoading) {
      enabled = subProductNotLoading;
    }
    if (bindFlags != 0L) {
      this.priceText.setEnabled(enabled);
    }
  }
}
