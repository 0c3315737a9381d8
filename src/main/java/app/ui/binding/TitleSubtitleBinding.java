/*
 * Binds an item's title and subtitle into two text views inside a linear layout and hides the
 * subtitle when it is null or empty. setItem, also reached through setVariable id 6, stores the
 * item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings rewrites both texts and
 * the subtitle's visibility when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.utils.BindingAdapters;
import app.models.ContentItem;
import androidx.databinding.ViewDataBinding;

public final class TitleSubtitleBinding extends ContentBinding2 {
    public final TextView mboundView1;
    public final TextView mboundView2;
    public long mDirtyFlags;

    public TitleSubtitleBinding(final View view) {
        // There are no includes and no id lookups: slot 0 is the container and slots 1 and 2 are
        // the title and subtitle views, all tagged.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private TitleSubtitleBinding(View view, Object[] mapBindings) {
        super(null, view, (LinearLayout)mapBindings[0]);
        this.mDirtyFlags = -1L;
        ((ContentBinding2)this).container.setTag((Object)null);
        (this.mboundView1 = (TextView)mapBindings[1]).setTag((Object)null);
        (this.mboundView2 = (TextView)mapBindings[2]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so there is no change to react to.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 6 is accepted, the same id setItem notifies; any other id returns
        // false.
        if (6 != n) {
            return false;
        }
        this.setItem((ContentItem)o);
        return true;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ContentItem mItem = ((ContentBinding2)this).mItem;
        String title = null;
        String subtitle = null;
        boolean hasSubtitle = false;
        boolean subtitleVisible = false;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (mItem != null) {
                title = mItem.title;
                subtitle = mItem.subtitle;
            }
            hasSubtitle = subtitle != null;
            // These are local bits: 0x8 when a subtitle exists and 0x4 when it does not. Only 0x8
            // is tested again.
            dirtyFlags |= hasSubtitle ? 8L : 4L;
        }
        // The subtitle is only shown when it is present and not empty
        final boolean notEmpty = (dirtyFlags & 0x8L) != 0x0L && !(subtitle != null && subtitle.isEmpty());
        // Example: subtitle "Level 2" is visible. An empty subtitle has hasSubtitle true but
        // notEmpty false, so it is hidden. A null subtitle leaves subtitleVisible false, so the
        // view is hidden and its text cleared.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (hasSubtitle) {
                subtitleVisible = notEmpty;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, subtitle);
            BindingAdapters.setVisible(mboundView2, subtitleVisible);
        }
    }
    
    @Override
    public void setItem(final ContentItem contentItem) {
        ((ContentBinding2)this).mItem = contentItem;
        synchronized (this) {
            // Bit 0x1 lies inside mask 0x3, so the next pass rewrites both texts.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
}
