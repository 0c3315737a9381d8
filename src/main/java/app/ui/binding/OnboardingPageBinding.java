/*
 * Binds an onboarding page whose layout includes a next-button layout and a small-progress layout
 * as child bindings, and drives the visibility of the child held in leftLayout from the boolean
 * isSelected. The constructor maps a 6-slot array, passes the two included bindings to the
 * superclass, registers them as contained bindings and forces a first bind. Rebinds, pending
 * checks, invalidation and lifecycle owners all cascade to both children, so each pass also runs
 * the children's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class OnboardingPageBinding extends ToggleBinding3 {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a next-button change, 2 a progress change, 4 a new isSelected and 8 a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_next_button", "layout_small_progress"}, new int[]{1, 2}, new int[]{R.layout.layout_next_button, R.layout.layout_small_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362074, 3);
        viewsWithIds.put(2131361974, 4);
        viewsWithIds.put(2131362832, 5);
    }

    public OnboardingPageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, includes, viewsWithIds));
    }

    private OnboardingPageBinding(View root, Object[] bindings) {
        super(null, root, (TitleBinding3) bindings[1], (VisibilityBindingBase) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[3];
        TextView textView = (TextView) bindings[5];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewBinding = this.rightLayout;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        ViewDataBinding viewBinding2 = this.leftLayout;
        if (viewBinding2 != null) {
            setContainedBinding(viewBinding2);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.isSelected;
        // Only bits 4 and 8 touch this page's own view; bits 1 and 2 just keep hasPendingBindings
        // true until the pass. Example: setVariable(65, true) leaves dirty at 4, 4 & 12 is
        // nonzero, so leftLayout.setVisible(true) runs.
        if ((dirty & 12) != 0) {
            this.leftLayout.setVisible(loading);
        }
        // Both children run their own pending bindings on every pass, whether or not this page's
        // bits were set.
        executeBindingsOn(this.rightLayout);
        executeBindingsOn(this.leftLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The page also counts as pending while either child has unbound changes.
        if (this.rightLayout.hasPendingBindings()) {
            return true;
        }
        if (this.leftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.rightLayout.invalidateAll();
        this.leftLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the next-button binding and 1 the progress binding; only field id 0 on
        // either one marks the page dirty.
        if (localFieldId == 0) {
            TitleBinding3 nextButtonBinding = (TitleBinding3) object;
            return onChangeNextButton(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        VisibilityBindingBase visibilityBindingBase = (VisibilityBindingBase) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rightLayout.setLifecycleOwner(lifecycleOwner);
        this.leftLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 != variableId) {
            return false;
        }
        // A null variable fails on unboxing.
        this.isSelected = ((Boolean) variable).booleanValue();
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    /**
     * Sets bit 1 for a change in the next-button child, which leaves the page's own view untouched
     * on the next pass.
     */
    public final boolean onChangeNextButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
