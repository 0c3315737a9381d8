/*
 * Binds a topic item's title to a text view. setVariable stores the item and marks it dirty, and
 * executeBindings writes the title, or null when no item is set. Nothing is observed, so the text
 * changes only after another setVariable or invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import topics.TopicItem;

public final class TopicTitleBinding
extends SingleViewBinding {
    /**
     * Bit 1 means the item was set and bit 2 a full rebind; the field starts at all ones until the
     * constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public TopicTitleBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private TopicTitleBinding(View view, Object[] bindings) {
        // Slot 1 goes to the superclass as the text view, and slot 0 is the RelativeLayout root;
        // root is later cast to TextView for the title.
        super(view, (TextView) bindings[1], null);
        ((TextView) this.root).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopicItem topicItem = (TopicItem) this.state;
        long changed = dirtyFlags & 3L;
        // Each pass that runs uses bit 1 or 2, and a null item yields null, so setText then clears
        // any earlier title.
        String title = changed != 0L && topicItem != null ? topicItem.title : null;
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.root, title);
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl;
        if (6 == variableId) {
            // A non-null object of another type throws ClassCastException at this cast; any id
            // other than 6 returns false and changes nothing.
            this.state = (TopicItem) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }
}
