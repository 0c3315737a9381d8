/*
 * Binds a screen whose only content is a fragment container, which viewIdMap places in slot 1
 * under a ConstraintLayout root in slot 0. The binding has no variables: executeBindings just
 * clears the dirty flag, and setVariable accepts any id without storing anything.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;

public final class FragmentHostBinding extends FragmentHolderBinding {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The container view is found by its resource id rather than by a binding tag, which is
        // why it goes to mapBindings through this map.
        sparseIntArray.put(R.id.player_container, 1);
    }

    public long dirtyFlags = -1L;

    public FragmentHostBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, (IncludedLayouts) null, viewIdMap));
    }

    private FragmentHostBinding(View view, Object[] objArr) {
        super(null, view, (FragmentContainerView) objArr[1]);

        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // A single bit stands for everything; once executeBindings clears it,
            // hasPendingBindings returns false.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id, so any variable set on this binding is reported as handled
        // and then dropped.
        return true;
    }
}
