/*
 * Binds one string variable (id 47) to a title text view in a ConstraintLayout row. Setting the
 * variable marks bit 1 and invalidateAll marks bit 2. executeBindings writes the string into the
 * text view when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import com.cyletix.lasting.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SessionLabelBinding extends TextItemBinding {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The view with id textView2 is found by its resource id and placed in slot 2. Slot 0 is
        // the root, and slot 1 is the title, found by its binding tag.
        sparseIntArray.put(R.id.textView2, 2);
    }

    public long dirtyFlags = -1L;

    public SessionLabelBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, (IncludedLayouts) null, viewIdMap));
    }

    private SessionLabelBinding(View view, Object[] mapBindings) {
        super(view, (TextView) mapBindings[1], null);

        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag(null);

        this.titleView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // A null title is passed on to the adapter, which leaves the view with no text.
        String text = this.title;

        // Example: setVariable(47, "Day 3") sets bit 1, and 1 & 3 = 1 applies the text. A pass
        // with only bit 2 still applies the current title.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 47 is accepted; other ids return false.
        if (47 == i) {
            this.title = (String) obj;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(47);
            requestRebind();

            return true;
        }

        return false;
    }
}
