/*
 * Shows or hides the root container and sets titleLabel's text from the visible and title
 * variables. Setters store the value, set a dirtyFlags bit and request a rebind. executeBindings
 * takes and clears the flags under the lock and updates only the view each bit covers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.utils.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyletix.lasting.R;

public final class TextValueBindingImpl extends TextValueBinding {
    public final LinearLayout container;
    public final TextView titleLabel;
    /**
     * Bit 1 means title, 2 visible and 4 a full invalidation.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView, 2);
    }

    public TextValueBindingImpl(View view) {
        // Three slots and no included layouts: slot 0 is the root container and slot 1 titleLabel,
        // both found by tag, and slot 2 is the label found by R.id.textView.
        this(view, mapBindings(null, view, 3, null, viewsWithIds));
    }

    // Receives the views mapped from the layout so they can be passed to the super constructor
    private TextValueBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2]);
        dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleLabel = (TextView) bindings[1];
        this.titleLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String str;
        boolean isVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        str = this.title;
        isVisible = this.visible;
        long titleFlags = flags & 5;
        // Mask 6 (visible or full) drives the container and mask 5 (title or full) drives
        // titleLabel; label itself is never written here. Example: setTitle alone gives flags 1,
        // so only the text changes.
        if ((flags & 6) != 0) {
            BindingAdapters.setVisible(this.container, isVisible);
        }

        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so the next pass writes both views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 76 is the title and 59 the visibility. For id 59, obj must be a non-null Boolean,
        // since unboxing null throws NullPointerException.
        if (76 == variableId) {
            setTitle((String) obj);
        } else {
            if (59 != variableId) {
                return false;
            }
            setVisible((Boolean) obj);
        }
        return true;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
