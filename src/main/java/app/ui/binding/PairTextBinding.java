/*
 * Binds a PairModel to a two-line text row. A dirty-flag word records what changed: setVariable
 * and invalidateAll set bits and request a rebind, and executeBindings later consumes the bits and
 * writes the texts. Bit 0x1 marks a new data holder and bit 0x2 a full invalidation; either one
 * makes the next executeBindings push both strings.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import model.PairModel;

public final class PairTextBinding extends TwoTextBinding {
  public long mDirtyFlags = -1L;

  public PairTextBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  /**
   * mapBindings returns three slots: 0 is the root LinearLayout, 1 the subtitle view and 2 the
   * title view. The layout tags used for that lookup are cleared after mapping.
   */
  private PairTextBinding(@NonNull final View root, final Object[] bindings) {
    super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long n;
    // Flags are read and cleared under the same lock the setters use, so a bit set during this
    // pass is kept for the next one.
    synchronized (this) {
      n = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final PairModel dataHolder = this.dataHolder;
    String first;
    String second;
    // With no relevant bit set, nothing is written; with a null holder, both texts are set to
    // null, which clears the row.
    if ((n & 0x3L) == 0x0L || dataHolder == null) {
      first = null;
      second = null;
    }
    else {
      first = dataHolder.first;
      second = dataHolder.second;
    }
    if ((n & 0x3L) != 0x0L) {
      // The fields cross over: the title view shows second and the subtitle view shows first. For
      // example, a holder with first "A" and second "B" puts B in the title and A in the subtitle.
      TextViewBindingAdapter.setText(this.titleView, second);
      TextViewBindingAdapter.setText(this.subtitleView, first);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so it replaces any pending 0x1; 0x2 alone still passes the
      // 0x3 mask in executeBindings.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final Object o, final int n2) {
    return false;
  }

  @Override
  public final boolean setVariable(final int n, final Object o) {
    // Only variable id 6 is accepted; any other id returns false, so the caller knows it was not
    // consumed.
    if (6 != n) {
      return false;
    }
    this.dataHolder = (PairModel)o;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
    return true;
  }
}
