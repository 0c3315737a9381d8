/*
 * Binds a title string into the primary text of a row layout, falling back to a fixed string
 * resource when the title is null or empty. setTitle sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings derives further bits (0x10 or 0x20 for null or not null, 0x4 or 0x8 for absent
 * or present) on its local copy only, so they never reach the stored flags.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSubtitleBinding extends TitleBinding2
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static
    {
        // Maps three layout ids to slots 2 to 4. Slot 1, the primary text, is not in the map and
        // is matched by its binding tag.
        viewIdMap.put(2131362004, 2);
        viewIdMap.put(2131362008, 3);
        viewIdMap.put(2131362717, 4);
    }

    public ItemSubtitleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    // receives the views found in the layout
    private ItemSubtitleBinding(View root, Object[] bindings) {
        // In TitleBinding2's constructor order, slot 2 is the ConstraintLayout passed as
        // rootLayout, slot 1 is the primary text and slot 4 is the secondary text.
        super(null, root, (ConstraintLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        AppCompatImageView iconView = (AppCompatImageView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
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
        String title = this.title;
        long titleChanged = dirtyFlags & 0x3L;
        boolean hasTitle = false;
        boolean titleNotNull;

        if (titleChanged != 0L) {
            titleNotNull = title != null;
            if (titleChanged != 0L) {
                if (titleNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            titleNotNull = false;
        }
        // isEmpty is consulted only when bit 0x20 says the title is non-null; otherwise the result
        // is false.
        boolean titleNotEmpty = (dirtyFlags & 0x20L) != 0L ? !TextUtils.isEmpty(title) : false;
        long hasTitleChanged = dirtyFlags & 0x3L;
        if (hasTitleChanged != 0L) {
            if (titleNotNull) {
                hasTitle = titleNotEmpty;
            }
            if (hasTitleChanged != 0L) {
                // hasTitle is true only for a non-null, non-empty title. null gives 0x10 and then
                // 0x4; an empty string gives 0x20 but still 0x4; any other text gives 0x20 and
                // 0x8.
                dirtyFlags |= hasTitle ? 0x8L : 0x4L;
            }
        }
        long textChanged = dirtyFlags & 0x3L;
        if (textChanged != 0L) {
            if (!hasTitle) {
                // The fallback replaces title only in this local copy; the title field keeps its
                // null or empty value.
                title = primaryText.getResources().getString(2132017633);
            }
        } else {
            title = null;
        }
        if (textChanged != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, title);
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
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
