/*
 * Binds one message row from an item model: title and subtitle visibility, the icon state and the
 * message text. Variable 6 stores the item and marks 0x1, and invalidateAll marks 0x2. Either bit
 * makes executeBindings push all four values at once. Nothing is observed, so onFieldChange
 * reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvovel.core.domain.model.Message;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import messages.ItemModel;

public final class MessageItemBinding3 extends ItemInfoBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps one view id to slot 5 so mapBindings can find that view without a binding tag; the
        // constructor does not pass that slot on.
        sViewsWithIds.put(2131362360, 5);
    }

    public MessageItemBinding3(View root) {
        // Six slots: 0 is the root constraint layout, 1 to 4 hold the four bound views and 5 the
        // id-mapped view.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private MessageItemBinding3(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.item = (ItemModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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

        ItemModel item = this.item;
        long itemFlags = dirtyFlags & 0x3L;
        String text = null;
        Boolean subtitleVisible = null;
        boolean subtitleShown = false;
        boolean titleVisible;
        boolean iconState;
        boolean hasSubtitleVisible;

        // A null item binds every view to its off state: title and subtitle hidden, icon state
        // false and null text.
        if (itemFlags != 0) {
            Message message;
            if (item != null) {
                message = item.message;
                titleVisible = item.titleVisible;
                subtitleVisible = item.subtitleVisible;
                iconState = item.iconState;
            } else {
                message = null;
                subtitleVisible = null;
                iconState = false;
                titleVisible = false;
            }
            // When the item carries no message, the text stays null and bindText receives null.
            if (message != null) {
                text = message.getText();
            }
            // subtitleVisible is a nullable Boolean; its null check is recorded as bit 0x4 or 0x8
            // in the local copy, and only a non-null value is unboxed below.
            hasSubtitleVisible = subtitleVisible != null;
            if (itemFlags != 0) {
                if (hasSubtitleVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            text = null;
            iconState = false;
            hasSubtitleVisible = false;
            titleVisible = false;
        }
        long bindFlags = dirtyFlags & 0x3L;
        // With subtitleVisible null, subtitleShown stays false and the subtitle is hidden; with
        // Boolean.TRUE it is shown; the guard keeps null from being unboxed.
        if (bindFlags != 0 && hasSubtitleVisible) {
            subtitleShown = subtitleVisible;
        }
        // All four views are set together whenever the item or a full invalidation is dirty, since
        // they all come from one item.
        if (bindFlags != 0) {
            BindingAdapters.setVisible(this.title, titleVisible);
            BindingAdapters.setVisible(this.subtitle, subtitleShown);
            BindingAdapters.bindImageState(this.icon, iconState);
            BindingAdapters.bindText(this.messageText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask includes, so the next pass
            // rebinds from the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.subtitleVisible == null
        flag 3 (0x8L): item.subtitleVisible != null
    flag mapping end*/
}
