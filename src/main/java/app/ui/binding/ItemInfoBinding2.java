/*
 * Binds a SessionCell onto a card with an image, a title and a subtitle. The image loads from
 * backgroundUrl through BindingAdapters.loadImageUrl and the title shows the cell's title. The
 * subtitle is a formatted string chosen by whether the session is live. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings acts when either bit is present.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.cyletix.lasting.MainApplication;

import view.utils.BindingAdapters;
import explore.cells.SessionCell;
import app.di.ServiceLocator;
import app.startup2.AppContext;

public final class ItemInfoBinding2 extends TitleBinding
{
    public long dirtyFlags = -1L;

    public ItemInfoBinding2(View root) {
        // No viewIdMap is given, so the four views are matched by their binding tags alone.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    // receives the views found in the layout
    private ItemInfoBinding2(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], null);
        // Each bound view's tag is cleared once mapBindings has located it.
        this.icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SessionCell item = this.item;
        long itemChanged = dirtyFlags & 0x3L;
        String itemTitle;
        String itemBackgroundUrl;
        String sessionText;

        // A null item leaves every value null, so the image URL and both texts are set to null
        // rather than kept at their old values.
        if (itemChanged != 0L && item != null) {
            itemTitle = item.title;
            itemBackgroundUrl = item.backgroundUrl;
            String itemSubtitle;
            // A live session with a subtitle formats that subtitle into one string. A live session
            // with a null subtitle, or any session that is not live, formats sessionTime instead.
            // For example, isLive true, a null subtitle and sessionTime 30 use the second string
            // with 30.
            if (item.isLive && (itemSubtitle = item.subtitle) != null) {
                int initMarker = MainApplication.initMarker;
                Context context = AppContext.context;
                sessionText = ServiceLocator.context().getString(2132017805, itemSubtitle);
                // checkNotNull throws NullPointerException if getString returned null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(sessionText);
            } else {
                int initMarker = MainApplication.initMarker;
                Context context = AppContext.context;
                sessionText = ServiceLocator.context().getString(2132017655, Integer.valueOf(item.sessionTime));
                kotlin.jvm.internal.Intrinsics.checkNotNull(sessionText);
            }
        } else {
            itemTitle = null;
            sessionText = null;
            itemBackgroundUrl = null;
        }
        // All three views are written together, and only when bit 0x1 or 0x2 is set.
        if (itemChanged != 0L) {
            BindingAdapters.loadImageUrl(this.icon, itemBackgroundUrl);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.subtitle, sessionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((SessionCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SessionCell item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
