/*
 * Groups three included shimmer_home_reminder layouts inside a LinearLayout root and binds no data
 * of its own. Executing, invalidating, checking for pending work and setting the lifecycle owner
 * are each repeated on the three included bindings. The included bindings are registered as
 * contained, so their rebind requests come through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;


import androidx.databinding.ViewDataBinding;

public final class ShimmerListBinding4 extends SimpleBindingBase {
    public static final IncludedLayouts includedViews;

    public final BaseCardBinding reminderOne;

    public final BaseCardBinding reminderThree;

    public final BaseCardBinding reminderTwo;

    public long dirtyFlags;

    public ShimmerListBinding4(View root) {
        // Four slots and no view-id table, so the root and the three includes are all located
        // through binding tags.
        this(root, ViewDataBinding.mapBindings(null, root, 4, includedViews, null));
    }

    private ShimmerListBinding4(View root, Object[] bindings) {
        // Zero local fields: changes in the included bindings never reach onFieldChange, which
        // returns false for every call.
        super(null, root, 0);
        // Set to all ones, then replaced at once by invalidateAll with bit 1.
        this.dirtyFlags = -1L;
        this.reminderOne = (BaseCardBinding) bindings[1];
        if (this.reminderOne != null) {
            setContainedBinding(this.reminderOne);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.reminderThree = (BaseCardBinding) bindings[3];
        if (this.reminderThree != null) {
            setContainedBinding(this.reminderThree);
        }
        this.reminderTwo = (BaseCardBinding) bindings[2];
        if (this.reminderTwo != null) {
            setContainedBinding(this.reminderTwo);
        }
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedViews = new IncludedLayouts(4);
        String[] layouts = new String[]{"shimmer_home_reminder", "shimmer_home_reminder", "shimmer_home_reminder"};
        int[] indexes = new int[]{1, 2, 3};
        int[] layoutIds = new int[]{2131558764, 2131558764, 2131558764};
        // All three includes are children of slot 0, the root, and fill slots 1, 2 and 3 in that
        // order.
        includedViews.setIncludes(0, layouts, indexes, layoutIds);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // This binding has no views of its own to update, so execution only runs the three
        // included bindings, one, two, three.
        executeBindingsOn(this.reminderOne);
        executeBindingsOn(this.reminderTwo);
        executeBindingsOn(this.reminderThree);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Returns at the first included binding with pending work, checked in the order one, two,
        // three.
        if (this.reminderOne.hasPendingBindings()) {
            return true;
        }
        if (this.reminderTwo.hasPendingBindings()) {
            return true;
        }
        return this.reminderThree.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.reminderOne.invalidateAll();
        this.reminderTwo.invalidateAll();
        this.reminderThree.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.reminderOne.setLifecycleOwner(lifecycleOwner);
        this.reminderTwo.setLifecycleOwner(lifecycleOwner);
        this.reminderThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set and ignores the value.
        return true;
    }
}
