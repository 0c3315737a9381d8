/*
 * Binds a scrollable page whose only bound part is an included next-button layout. Eight slots are
 * mapped from the root, and the included binding sits in slot 2 under the RelativeLayout in slot
 * 1. No data reaches any view: executeBindings only clears the flags and runs the included
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.core.domain.model.Page;


import androidx.databinding.ViewDataBinding;

public final class PageBinding2 extends PageBindingBase {
    public static final IncludedLayouts includedViews;

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public PageBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedViews, viewIds));
    }

    private PageBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TitleBinding3) bindings[2]);
        this.dirtyFlags = -1L;
        EmojiAppCompatTextView emojiLabel = (EmojiAppCompatTextView) bindings[4];
        ((ScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // page binding.
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedViews = new IncludedLayouts(8);
        String[] layouts = new String[]{"layout_next_button"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{2131558661};
        // The first argument is the parent slot, so the include lives under the RelativeLayout in
        // slot 1, not under the root.
        includedViews.setIncludes(1, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(2131362073, 3);
        viewIds.put(2131362832, 4);
        viewIds.put(2131362210, 5);
        viewIds.put(2131362274, 6);
        viewIds.put(2131361911, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing of this binding's own is bound, so the flags are just cleared before the
            // included binding runs.
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if either this binding's flags or the included binding has work.
        return this.titleBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks full invalidation; bit 1 is set when the included binding reports a
            // change.
            this.dirtyFlags = 4L;
        }

        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeTitleBinding((TitleBinding3)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeTitleBinding(TitleBinding3 titleBinding, int fieldId) {
        // Only field id 0 marks a change; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            // The page variable is accepted but not bound in this layout.
            Page page = (Page)variable;
        } else {
            // Any id other than 43 is reported as not set.
            variableSet = false;
        }

        return variableSet;
    }
}
