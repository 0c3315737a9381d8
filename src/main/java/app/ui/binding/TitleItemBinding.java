/*
 * Binds a title string into a row's text view. setVariable with id 47 stores the string and marks
 * bit 1, and invalidateAll marks bit 2. executeBindings writes the title whenever either bit is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class TitleItemBinding extends TextItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 before invalidateAll sets it to 2, which mask 3 accepts on the first bind.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The divider in slot 2 is found by id; slot 0 is the root and slot 1 the title view.
        sparseIntArray.put(R.id.divider, 2);
    }

    public TitleItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the parent constructor.
    private TitleItemBinding(View view, Object[] mapBindings) {
        super(view, (TextView) mapBindings[1], null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        String str2 = this.title;
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked; the title changes only through setVariable.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 47 is the title variable id; any other id is refused and leaves state unchanged.
        if (47 != i) {
            return false;
        }
        this.title = (String) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
        return true;
    }
}
