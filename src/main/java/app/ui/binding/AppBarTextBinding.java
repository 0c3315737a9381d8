/*
 * Concrete app bar binding that writes the title string into the subtitle view. setTitle stores
 * the value and sets dirty bit 1, invalidateAll replaces the flags with bit 2, and either bit
 * makes the next executeBindings pass push the stored title into subtitle. Flags are read and
 * cleared under the object lock, so a setTitle that lands during a pass is picked up by the
 * following pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarTextBinding extends AppBarBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362594, 2);
        sViewsWithIds.put(2131362228, 3);
        sViewsWithIds.put(2131362811, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        // Mask 3 covers both the title bit and the full-rebind bit; a null title is passed on as
        // is, so the old text is not kept.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(subtitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 76 is accepted, and it goes through setTitle so the dirty bit and
        // rebind request are set; every other id returns false.
        if (76 == variableId) {
            setTitle((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        // The title is assigned outside the lock, but the rebind request comes after the flag is
        // set, so the scheduled pass sees bit 1.
        requestRebind();
    }

    public AppBarTextBinding(Object bindingComponent, View rootView, AppBarLayout appBar, AppCompatImageView icon,
            ConstraintLayout root, EmojiAppCompatTextView subtitle) {
        super(bindingComponent, rootView, appBar, icon, root, subtitle);
    }
}
