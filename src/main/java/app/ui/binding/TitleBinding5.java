/*
 * Binds an app bar's text and icon from two string variables: title (id 76) sets the text view,
 * and subtitle (id 27) is loaded into the icon as an image URL. Each setter stores its value,
 * marks its own flag and requests a rebind. executeBindings then touches only the view whose input
 * changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;

import view.utils.BindingAdapters;

public final class TitleBinding5 extends AppBarTextBinding2 {

    /**
     * Maps two view ids to slots 3 and 4; the constructor receives its views directly and does not
     * read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362841, 3);
        sViewsWithIds.put(2131362840, 4);
    }

    public TitleBinding5(Object bindingComponent, View root, AppBarLayout appBar,
                         AppCompatImageView icon, EmojiAppCompatTextView text) {
        super(bindingComponent, root, appBar
                , icon
                , text
        );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (27 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(java.lang.String Title) {

        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setSubtitle(java.lang.String Subtitle) {

        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // 0x6 is the subtitle flag plus full invalidation, so after setTitle alone 0x1 & 0x6 is 0
        // and the image is not reloaded, while 0x1 & 0x5 is 1 and the text updates.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImageUrl(this.icon, subtitle);
        }
        // 0x5 is the title flag plus full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags has no initializer and starts at 0, so this reports false until a setter
            // or invalidateAll sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so a full invalidation reloads the image and resets the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
