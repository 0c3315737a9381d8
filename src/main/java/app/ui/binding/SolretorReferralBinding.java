/*
 * Binds an app referral screen to a SolretorAppReferralViewModel and a refreshing flag. The view
 * model's cell LiveData is observed in local slot 0 and the included footer binding in slot 1. A
 * new cell value, a new view model or a full invalidation reruns the cell section, which shows the
 * title, rebuilds one bullet row per item and passes the description to the footer. The refreshing
 * flag alone drives the header's visibility. The bits are 0x1 cell value, 0x2 footer change, 0x4
 * refreshing, 0x8 view model and 0x10 invalidateAll, and executeBindings reads them through masks
 * 0x19 and 0x14.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import view.utils.BindingAdapters;
import cells.ReferralCell;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.solretor.vm.SolretorAppReferralViewModel;

import java.util.Collection;
import java.util.List;
import com.cyletix.lasting.R;

public final class SolretorReferralBinding extends ReferralBinding {
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView titleView;

  public SolretorReferralBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, SolretorReferralBinding.sIncludes, SolretorReferralBinding.sViewsWithIds));
  }

  /**
   * Slot 1 is the title, 2 the item container, 3 the header and 4 the included footer; slots 5 and
   * 6 are the views mapped by id in the static block.
   */
  private SolretorReferralBinding(@NonNull final View root, final Object[] bindings) {
    super(null, root, (LinearLayout) bindings[2], (HeaderLayout) bindings[3], (TitleBinding2) bindings[4]);
    final ScrollView scrollView = (ScrollView) bindings[5];
    final AppCompatImageView imageView = (AppCompatImageView) bindings[6];
    this.container.setTag(null);
    this.headerView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    final ViewDataBinding contentBinding = this.contentBinding;
    if (contentBinding != null) {
      setContainedBinding(contentBinding);
    }
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final boolean mRefreshing = this.refreshing;
    final SolretorAppReferralViewModel mViewModel = this.viewModel;
    // For example, setViewModel raises 0x8, which matches 0x19 but not 0x14, so the cell section
    // reruns and the header is left as it is.
    final long refreshingDirty = 0x14L & dirtyFlags;
    final long cellDirty = dirtyFlags & 0x19L;
    boolean b = false;
    List c = null;
    String description;
    String title;
    if (cellDirty != 0x0L) {
      LiveData cell;
      if (mViewModel != null) {
        cell = mViewModel.getCell();
      }
      else {
        cell = null;
      }
      // Re-registering on each cell pass moves the observer to the current view model's LiveData,
      // or drops it when there is none, so later emissions arrive through onFieldChange in slot 0.
      updateLiveDataRegistration(0, cell);
      ReferralCell referralCell;
      if (cell != null) {
        referralCell = (ReferralCell) cell.getValue();
      }
      else {
        referralCell = null;
      }
      if (referralCell != null) {
        c = referralCell.items;
        description = referralCell.description;
        title = referralCell.title;
      }
      else {
        title = null;
        description = null;
      }
      // The container is shown only for a non-empty item list.
      if (c != null && c.size() > 0) {
        b = true;
      }
    }
    else {
      title = null;
      description = null;
    }
    if (cellDirty != 0x0L) {
      BindingAdapters.setVisible(this.container, b);
      final LinearLayout layout = this.container;
      final Collection collection = (Collection) c;
      // Old rows are removed only when new items exist; for an empty or missing list, the stale
      // rows stay but the container is hidden above.
      if (collection != null && !collection.isEmpty()) {
        layout.removeAllViews();
        // one inflated row per item
        for (String item : (List<String>) c) {
          final Context context = layout.getContext();
          final LayoutInflater inflater = LayoutInflater.from(context);
          // Inflating with attach set to true adds the row to the container. The item, which must
          // be a String for the loop's cast, is passed to the row as variable 47.
          androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_default_bullet_text, layout, true).setVariable(47, item);
        }
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      // The description goes to the included footer rather than to a view in this layout.
      this.contentBinding.setTitle(description);
    }
    if (refreshingDirty != 0x0L) {
      BindingAdapters.setVisible(this.headerView, mRefreshing);
    }
    // This flushes the footer on every pass, so its pending bindings, including the description
    // set above, run now.
    executeBindingsOn(this.contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 lies in both masks, so a full invalidation reruns the cell and header sections.
      this.mDirtyFlags = 16L;
    }
    this.contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final Object o, final int n2) {
    // Slot 1 is the footer binding, where a whole-object change raises 0x2; slot 0 is the cell
    // LiveData, which is handed to onFieldChangeCell.
    if (n != 0) {
      boolean changed = false;
      if (n != 1) {
        return false;
      }
      final TitleBinding2 footer = (TitleBinding2) o;
      if (n2 == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    final LiveData cell = (LiveData) o;
    return this.onFieldChangeCell(n2);
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int n, final Object o) {
    if (20 == n) {
      this.setRefreshing((Boolean)o);
    }
    else {
      // Only refreshing (20) and view model (82) are accepted; other ids return false.
      if (82 != n) {
        return false;
      }
      this.setViewModel((SolretorAppReferralViewModel)o);
    }
    return true;
  }

  @Override
  public final void setRefreshing(final boolean refreshing) {
    this.refreshing = refreshing;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable final SolretorAppReferralViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(82);
    requestRebind();
  }

  public final boolean onFieldChangeCell(final int n) {
    // Field id 0 is a change of the LiveData's value; it raises 0x1 so the next pass reads the new
    // cell.
    if (n == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  static {
    sIncludes = new IncludedLayouts(7);
    // The root includes the footer layout into slot 4, which the constructor casts to
    // TitleBinding2.
    SolretorReferralBinding.sIncludes.setIncludes(0, new String[] { "layout_app_referral_footer" }, new int[] { 4 }, new int[] { R.layout.layout_app_referral_footer });
    (sViewsWithIds = new SparseIntArray()).put(2131362072, 5);
    // Together with the put above, this maps two view ids to slots 5 and 6, the scroll view and
    // the image view.
    SolretorReferralBinding.sViewsWithIds.put(2131362259, 6);
  }
}
