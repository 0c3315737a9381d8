/*
 * Concrete binding that maps three slots from the inflated view and registers the included header
 * as a child binding. It forwards invalidation, pending checks, the lifecycle owner and bind
 * passes to that header. Its own executeBindings only clears its flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;

/**
 * Implementation of fragment_view_research: slot 0 is the root, slot 1 the included header
 * (layout "header", a ToggleRowBinding2), slot 2 the citations text. It has no variables of its
 * own; the included header binds its back-button flag itself.
 */
public final class HeaderBinding extends HeaderTextBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Sized to the three slots; the include is declared on slot 0, the root, and placed in
        // slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{R.layout.header});
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2, the full-rebind
     * bit. Bit 1 is set when the header reports a change.
     */
    public long mDirtyFlags = -1L;

    public HeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (ToggleRowBinding2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Registering the include as contained lets it be rebound along with this binding.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header, and field 0 means the whole object changed; any
        // other change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared and none of this layout's own views are set; the only work is
            // running the header's pending bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerLayout);
    }
}
