/*
 * Binds an onboarding step made of two included layouts, a next button and a small progress
 * indicator. The only bound value is the selected flag, which decides whether the progress layout
 * is visible. Variable 65 sets selected and flag 0x4, and the next pass applies it. The included
 * bindings are contained, invalidated, rebound and given the lifecycle owner along with this
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class OnboardingStepBinding extends ExploreMyClassesBindingBase {

    /**
     * Six slots: the root (0) includes the next button into slot 1 and the progress layout into
     * slot 2, and three view ids map to slots 3 to 5.
     */
    public static final IncludedLayouts sIncludedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts.setIncludes(0,
                new String[]{"layout_next_button", "layout_small_progress"},
                new int[]{1, 2},
                new int[]{R.layout.layout_next_button, R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362072, 3);
        sViewsWithIds.put(2131361974, 4);
        sViewsWithIds.put(2131362832, 5);
    }

    public OnboardingStepBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludedLayouts, sViewsWithIds));
    }

    private OnboardingStepBinding(View root, Object[] bindings) {
        // Slots 1 and 2 must hold the included bindings, cast to the types the base constructor
        // takes for the action button and the progress layout.
        super(null, root, (TitleBinding3) bindings[1], (VisibilityBindingBase) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Containing both includes routes their rebind requests through this binding, which runs
        // them with executeBindingsOn.
        ViewDataBinding _internalActionButton = this.actionButton;
        if (_internalActionButton != null) {
            setContainedBinding(_internalActionButton);
        }
        ViewDataBinding _internalProgressLayout = this.progressLayout;
        if (_internalProgressLayout != null) {
            setContainedBinding(_internalProgressLayout);
        }

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 65 is accepted; the value is cast to Boolean and stored, and other ids return
        // false with nothing changed.
        if (65 == variableId) {
            this.selected = (java.lang.Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes mark 0x1 and slot 1 changes mark 0x2, each only for fieldId 0; any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onNextChanged(fieldId);
            case 1: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onNextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean selected = this.selected;
        // 0xc covers the selected flag and full invalidation, so only those update the progress
        // visibility; setting selected to true shows the progress layout on the next pass.
        if ((dirtyFlags & 0xcL) != 0) {
            progressLayout.setVisible(selected);
        }
        // The included bindings run their own pending work on every pass, after this binding's
        // update.
        executeBindingsOn(actionButton);
        executeBindingsOn(progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment discards other pending bits; 0x8 alone is enough, because the 0xc mask
            // includes it.
            mDirtyFlags = 0x8L;
        }
        actionButton.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionButton.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): next
        flag 1 (0x2L): progress
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
