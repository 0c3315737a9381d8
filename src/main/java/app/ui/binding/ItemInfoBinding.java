/*
 * Renders a SessionInfoBannerCell into a card: an image loaded from its imageUrl, the title and
 * sessionCount texts, and the duration in a separate caption view. setVariable with id 6 stores
 * the cell, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and, when either bit is set, works out
 * visibility and gravity from which texts are present, then applies them all together. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import view.utils.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import ui.session.cells.SessionInfoBannerCell;

public final class ItemInfoBinding extends CardBindingBase
{
    public long dirtyFlags = -1L;

    public final TextView titleView2;

    /** The bound banner (variable 6): the auto-play screen's next-session info. */
    public SessionInfoBannerCell imageBinding;

    public ItemInfoBinding(View view)
    {
        // Seven slots and no id map, so each bound view is found by its binding tag, which the
        // constructor then clears with setTag(null).
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private ItemInfoBinding(View view, Object[] objs)
    {
        super(null, view, (AppCompatImageView)objs[1], (TextView)objs[3], (TextView)objs[5], (ConstraintLayout)objs[2], (Space)objs[4]);
        this.iconView.setTag(null);
        ((ConstraintLayout)objs[0]).setTag(null);
        this.titleView2 = (TextView)objs[6];
        this.titleView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.containerLayout.setTag(null);
        this.spacer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SessionInfoBannerCell imageBinding = this.imageBinding;
        long itemFlags = dirtyFlags & 3L;
        // Starts at 1 so the container stays visible whenever a title exists, whatever the
        // subtitle is.
        int containerVisible = 1;
        String title = null;
        int bothTexts = 0;
        String image;
        String caption;
        String subtitle;
        boolean hasTitle;
        boolean hasCaption;
        int hasSubtitle;
        // With a null cell every text and the image url are null, so all three texts are hidden
        // and the container collapses.
        if (itemFlags != 0L) {
            if (imageBinding != null) {
                title = imageBinding.title;
                image = imageBinding.imageUrl;
                caption = imageBinding.duration;
                subtitle = imageBinding.sessionCount;
            }
            else {
                subtitle = null;
                image = null;
                caption = null;
            }
            if (title != null) {
                hasTitle = true;
            }
            else {
                hasTitle = false;
            }
            hasCaption = caption != null;
            hasSubtitle = subtitle != null ? 1 : 0;
            if (itemFlags != 0L) {
                dirtyFlags |= hasTitle ? 40L : 20L;
            }
        }
        else {
            subtitle = null;
            image = null;
            caption = null;
            hasSubtitle = 0;
            hasTitle = false;
            hasCaption = false;
        }
        long layoutFlags = dirtyFlags & 3L;
        int spacerVisible;
        int subtitleGravity;
        int titleGravity;
        if (layoutFlags != 0L) {
            // Worked cases: title and subtitle both set give bothTexts 1, a visible spacer and
            // split gravity. Title alone keeps containerVisible at 1 with centered text. Subtitle
            // alone sets containerVisible to 1 through hasSubtitle. Neither gives 0 and hides the
            // container.
            if (hasTitle) {
                bothTexts = hasSubtitle;
            }
            if (!hasTitle) {
                containerVisible = hasSubtitle;
            }
            if (layoutFlags != 0L) {
                dirtyFlags |= bothTexts != 0 ? 640L : 320L;
            }
            spacerVisible = bothTexts;
            // Gravity.START / Gravity.END when both texts show, else Gravity.CENTER
            subtitleGravity = bothTexts != 0 ? 8388611 : 17;
            titleGravity = bothTexts != 0 ? 8388613 : 17;
        }
        else {
            subtitleGravity = 0;
            containerVisible = 0;
            spacerVisible = 0;
            titleGravity = 0;
        }
        // Caption visibility follows only the duration, independent of the title and subtitle
        // layout worked out above.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.loadImage(this.iconView, image);
            TextViewBindingAdapter.setText(this.titleView2, caption);
            BindingAdapters.setVisible(this.titleView2, hasCaption);
            this.titleView.setGravity(titleGravity);
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.titleView, hasTitle);
            this.subtitleView.setGravity(subtitleGravity);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            BindingAdapters.setVisible(this.subtitleView, hasSubtitle != 0);
            BindingAdapters.setVisible(this.containerLayout, containerVisible != 0);
            BindingAdapters.setVisible(this.spacer, spacerVisible != 0);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 2 lies inside the 3L mask, so the next executeBindings recomputes every view
            // even when the cell is null.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value)
    {
        boolean handled;
        // Only variable id 6 is accepted; any other id is reported as unhandled.
        if (6 == variableId) {
            // The cast throws ClassCastException if the value is not a SessionInfoBannerCell; a
            // null value is accepted and renders the empty banner.
            this.imageBinding = (SessionInfoBannerCell)value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

}
