/*
 * Binds a MeditationCell held in headerModel onto a card: the background URL goes to the image
 * loader, the title to the title view and the session time to the subtitle through the
 * time_minutes format string. setVariable with id 6 stores the cell and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings applies all four view updates when either bit is
 * set, through mask 3. The subtitle is made visible only when the session time is non-null.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import explore.cells.MeditationCell;
import com.cyletix.lasting.R;

public final class ItemCardBinding extends HeaderItemBinding {
    public long dirtyFlags = -1;

    public ItemCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    // The views are mapped once, before the superclass is set up
    private ItemCardBinding(View view, Object[] bindings) {
        // Slot 1 is the image, slot 2 the title and slot 3 the subtitle; slot 0 is the root
        // CardView.
        super(view, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], null);
        imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str3 = null;
        boolean z = false;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeditationCell cell = this.headerModel;
        // A null cell leaves title, time and URL null, so loadImage receives null and both texts
        // are set to null.
        if ((3 & flags) != 0) {
            if (cell != null) {
                str3 = cell.title;
                str = cell.sessionTime;
                str2 = cell.backgroundUrl;
            } else {
                str = null;
                str2 = null;
            }
            if (str != null) {
                z = true;
            }
            // The format runs even when the session time is null; z is then still false, so
            // setVisible below hides the subtitle.
            str = String.format(subtitleView.getResources().getString(R.string.time_minutes), str);
        } else {
            str2 = null;
            str = null;
        }
        if ((3 & flags) != 0) {
            BindingAdapters.loadImage(imageView, str2);
            TextViewBindingAdapter.setText(titleView, str3);
            TextViewBindingAdapter.setText(subtitleView, str);
            BindingAdapters.setVisible(subtitleView, z);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for every value; through mask 3 it triggers the same full pass as a new
            // cell.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 6 is accepted; it matches the id passed to notifyPropertyChanged below.
        if (6 != i) {
            return false;
        }
        headerModel = (MeditationCell) obj;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
