/*
 * Binds a profile summary row whose state comes from a selection flag, a ConversationTopic and an
 * expanded flag, plus an included small-progress layout held as progressView. Each setter ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the word, then
 * updates only the sections whose mask matches: 0x22 for selection, 0x28 for the topic and 0x30
 * for expansion. Bit 0x20 comes from invalidateAll and belongs to all three masks, so a full
 * invalidation redraws everything. The included binding is invalidated, flushed and given the
 * lifecycle owner alongside this one.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import view.utils.BindingAdapters;
import app.conversation.topic.ConversationTopic;

import com.google.android.flexbox.FlexboxLayout;
import com.garvovel.core.domain.model.User;
import com.cyletix.lasting.R;

public final class ProfileSummaryBinding extends FlexTagsBinding {
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView valueView;

  public ProfileSummaryBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, ProfileSummaryBinding.sIncludes, ProfileSummaryBinding.sViewsWithIds));
  }

  /**
   * Slot 0 is the root and slots 1 to 6 are child views. Slot 5 is the included progress layout
   * set up in the static block, and slot 6 is the flexbox found by view id rather than by tag.
   */
  private ProfileSummaryBinding(@NonNull final View root, final Object[] bindings) {
    super(null, root, (LinearLayout) bindings[1], (FlexboxLayout) bindings[6], (AppCompatImageView) bindings[4],
        (VisibilityBindingBase) bindings[5], (TextView) bindings[3]);
    this.container.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.valueView = (TextView) bindings[2];
    this.valueView.setTag(null);
    // Registering the included binding as contained ties it to this binding as its parent.
    final ViewDataBinding progressView = this.progressView;
    if (progressView != null) {
      setContainedBinding(progressView);
    }
    this.labelView.setTag(null);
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
    final boolean hasSelection = this.selected;
    final ConversationTopic tagData = this.tagData;
    final boolean mExpanded = this.expanded;
    final long selectionDirty = dirtyFlags & 0x22L;
    int paddingTop = 0;
    boolean visibility;
    float padding;
    if (selectionDirty != 0x0L) {
      if (selectionDirty != 0x0L) {
        if (hasSelection) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // A selected row hides the icon and takes the first of two dimension resources as its top
      // padding; an unselected row shows the icon and takes the second.
      visibility = !hasSelection;
      int n;
      if (hasSelection) {
        n = 2131166010;
      }
      else {
        n = 2131166013;
      }
      padding = this.container.getResources().getDimension(n);
    }
    else {
      padding = 0.0f;
      visibility = false;
    }
    final long tagDirty = dirtyFlags & 0x28L;
    final boolean b = tagDirty != 0x0L && tagData != null;
    final long expandedDirty = dirtyFlags & 0x30L;
    if ((dirtyFlags & 0x22L) != 0x0L) {
      final View container = this.container;
      // rounds to whole pixels, keeping at least one pixel for a non-zero dimension
      final int rounded = (int) (0.5f + padding);
      // For example, 12.6 becomes 13, 0.3 rounds to zero and falls through to a top padding of 1,
      // and -0.3 gives -1.
      if (rounded != 0) {
        paddingTop = rounded;
      }
      else if (padding != 0.0f) {
        paddingTop = padding > 0.0f ? 1 : -1;
      }
      container.setPadding(container.getPaddingLeft(), paddingTop, container.getPaddingRight(), container.getPaddingBottom());
      BindingAdapters.setVisible(this.iconView, visibility);
    }
    if (tagDirty != 0x0L) {
      // A dirty topic shows the value view and enables the label only when the topic is non-null.
      // A null topic hides the value and disables the label but leaves the previous text in place.
      BindingAdapters.setVisible(this.valueView, b);
      final TextView valueView = this.valueView;
      if (tagData != null) {
        valueView.setText(String.valueOf(tagData));
      }
      this.labelView.setEnabled(b);
    }
    if (expandedDirty != 0x0L) {
      this.progressView.setVisible(mExpanded);
    }
    // This runs on every pass, dirty or not, so pending changes inside the included progress
    // layout are flushed together with this row.
    executeBindingsOn(this.progressView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here.
    if (this.progressView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting exactly 0x20 is enough, because that bit alone matches all three section masks.
      this.mDirtyFlags = 32L;
    }
    this.progressView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final Object o, final int n2) {
    boolean changed = false;
    // Only local slot 0, the included progress binding, is observed; a whole-object change, field
    // id 0, raises bit 0x1.
    if (n != 0) {
      return false;
    }
    final VisibilityBindingBase progress = (VisibilityBindingBase) o;
    if (n2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.progressView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int n, final Object o) {
    // Variable ids map to selected (18), user (81), topic (54) and expanded (68); unknown ids
    // return false.
    if (18 == n) {
      this.setSelected((Boolean)o);
    }
    else if (81 == n) {
      this.user = (User)o;
    }
    else if (54 == n) {
      this.setTagData((ConversationTopic)o);
    }
    else {
      if (68 != n) {
        return false;
      }
      this.expanded = (Boolean)o;
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(68);
      requestRebind();
    }
    return true;
  }

  @Override
  public final void setSelected(final boolean selected) {
    this.selected = selected;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final void setTagData(@Nullable final ConversationTopic tagData) {
    this.tagData = tagData;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  static {
    sIncludes = new IncludedLayouts(7);
    // The root, layout index 0, includes the small-progress layout into binding slot 5, which the
    // constructor casts to VisibilityBindingBase.
    ProfileSummaryBinding.sIncludes.setIncludes(0, new String[] { "layout_small_progress" }, new int[] { 5 }, new int[] { R.layout.layout_small_progress });
    (sViewsWithIds = new SparseIntArray()).put(2131362014, 6);
  }
}
