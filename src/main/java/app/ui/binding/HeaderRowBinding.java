/*
 * Binds a RelativeLayout row that includes a toggle-row header, held in the content field, beside
 * a LinearLayout found by id. The row has no variables of its own. executeBindings only clears its
 * flags and runs the included binding's pass, so dirtyFlags serves only to report pending work and
 * to trigger the rebind.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class HeaderRowBinding extends ContainerBinding2 {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view here depends on a flag, so the bits are cleared without being read.
            dirtyFlags = 0;
        }

        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        content.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included header, is observed, and only field id 0 sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ToggleRowBinding2 headerBinding = (ToggleRowBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Reports true for any variable id but stores nothing.
        return variableSet;
    }

    public HeaderRowBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, INCLUDES, VIEW_IDS));
    }

    private HeaderRowBinding(View root, Object[] bindings) {
        // Slot 1 is the included header binding, passed up as content; slot 2 is the LinearLayout
        // with id header.
        super(null, root, (ToggleRowBinding2) bindings[1]);

        final LinearLayout headerContainer = ((LinearLayout) bindings[2]);
        ViewDataBinding content = this.content;
        if (content != null) {
            setContainedBinding(content);
        }
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    static {
        // Three slots: the root at 0, the include named header at 1, and the view with id header
        // at 2.
        INCLUDES = new IncludedLayouts(3);
        String[] layouts = new String[]{"header"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{2131558642};
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 2);
    }

}
