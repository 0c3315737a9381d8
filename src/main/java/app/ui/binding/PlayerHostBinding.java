/*
 * Binds a layout made of a ConstraintLayout root in slot 0 and a fragment container in slot 1,
 * found by the id drawer_player_container. There are no variables or observable fields, so the
 * binding only tracks one dirty bit, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class PlayerHostBinding extends FragmentHolderBinding {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.drawer_player_container, 1);
    }

    public long dirtyFlags = -1L;

    public PlayerHostBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, (IncludedLayouts) null, viewIdMap));
    }

    private PlayerHostBinding(View view, Object[] objArr) {
        super(null, view, (FragmentContainerView) objArr[1]);

        ((ConstraintLayout) objArr[0]).setTag(null);
        // After the root's binding tag is cleared, the root view is tied to this binding.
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
            // invalidateAll sets the one bit and requestRebind schedules executeBindings, whose
            // pass only clears the bit again.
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
        // Every id is accepted as handled, and nothing is stored.
        return true;
    }
}
