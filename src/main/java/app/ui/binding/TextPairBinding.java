/*
 * Binds two Boolean variables, first (id 20) and second (id 14), to a title and a text view.
 * Whether first is non-null chooses between two string resources for each view, and second's
 * unboxed value enables or disables both views. setFirst sets bit 0x1 and setSecond bit 0x2, and
 * invalidateAll sets 0x4, which both masks in executeBindings (0x5 and 0x6) include, so a full
 * rebind writes everything.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class TextPairBinding extends SessionFooterTextBinding {
  public long mDirtyFlags = -1L;

  public TextPairBinding(View root) {
    // Three slots: 0 is the root, 1 the title and 2 the text view, in the order the superclass
    // constructor takes them.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private TextPairBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4, dropping any pending 0x1 or 0x2; 0x4 alone still selects both update
        // blocks.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false; a value that is not a Boolean fails the cast.
    if (20 == variableId) {
      setFirst((Boolean) variable);
    }
    else {
      if (14 != variableId) {
        return false;
      }
      setSecond((Boolean) variable);
    }
    return true;
  }

  @Override
  public final void setSecond(Boolean second) {
    this.mSecond = second;
    synchronized(this) {
        // ORing keeps other pending bits so neither setter cancels the other's update.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final void setFirst(Boolean first) {
    this.mFirst = first;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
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
    Boolean firstFlag = this.mFirst;
    Boolean secondFlag = this.mSecond;
    // 0x5 covers a change to first or a full rebind.
    long firstDirty = dirtyFlags & 0x5L;
    boolean enabled = false;
    String textViewText;
    String titleString;

    if (firstDirty != 0L) {
            // texts depend only on whether "first" has been set
            int hasFirst;
            // Only null-ness counts: setFirst(false) still picks the set branch, giving strings
            // 2132017830 and 2132017836; null gives 2132017858 and 2132017835.
            if (firstFlag != null) {
                hasFirst = 1;
            }
            else {
                hasFirst = 0;
            }
            if (firstDirty != 0L) {
                dirtyFlags |= hasFirst != 0 ? 0x50L : 0x28L;
            }
            textViewText = this.textView.getResources().getString(hasFirst != 0 ? 2132017830 : 2132017858);
            Resources resources;
            int titleRes;
            if (hasFirst != 0) {
                resources = this.titleText.getResources();
                titleRes = 2132017836;
            }
            else {
                resources = this.titleText.getResources();
                titleRes = 2132017835;
            }
            titleString = resources.getString(titleRes);
    }
    else {
            textViewText = null;
            titleString = null;
    }

    long secondDirty = 0x6L & dirtyFlags;
    if (secondDirty != 0L) {
            // safeUnbox turns null into false, so setSecond(null) disables both views.
            enabled = ViewDataBinding.safeUnbox(secondFlag);
    }
    if (secondDirty != 0L) {
        this.titleText.setEnabled(enabled);
        this.textView.setEnabled(enabled);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
        TextViewBindingAdapter.setText(this.titleText, titleString);
        TextViewBindingAdapter.setText(this.textView, textViewText);
    }
  }
}
