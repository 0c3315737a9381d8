/*
 * Binds one results-section cell to an icon and two text views inside a linear layout. setVariable
 * with id 6 stores the cell and sets bit 1, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings copies the cell's title, image resource and description into the views.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.cells2.ResultsSectionCell;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextBinding5 extends HeaderBinding4 {
    public final AppCompatImageView iconView;
    public long dirtyFlags;

    public IconTextBinding5(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private IconTextBinding5(View view, Object[] bindings) {
        // Slots 3 and 2 go to the superclass as its two text views; slot 1 is the icon.
        super(null, view, (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultsSectionCell resultsSectionCell = this.viewModel;
        String str;
        int i;
        String str2;
        // A null cell gives null texts and image resource 0.
        if ((j & 3) != 0 && resultsSectionCell != null) {
            str2 = resultsSectionCell.title;
            i = resultsSectionCell.image;
            str = resultsSectionCell.description;
        } else {
            str2 = null;
            i = 0;
            str = null;
        }
        if ((j & 3) != 0) {
            // The title view shows the cell's description, and the subtitle view shows its title.
            TextViewBindingAdapter.setText(this.titleView, str);
            AppCompatImageView appCompatImageView = this.iconView;
            // Throws NullPointerException naming imageView if the view is null.
            Intrinsics.checkNotNull(appCompatImageView, "imageView");
            appCompatImageView.setImageResource(i);
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Other ids return false and leave the state unchanged. The object must be a
        // ResultsSectionCell.
        if (6 != i) {
            return false;
        }
        this.viewModel = (ResultsSectionCell) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
