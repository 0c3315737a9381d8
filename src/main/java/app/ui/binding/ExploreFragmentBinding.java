/*
 * Binds an explore screen made of a recycler list, a header layout and two included child
 * bindings, and drives one child's visibility from the view model's loading LiveData. The
 * constructor fills ten view slots through mapBindings using the static include and id tables,
 * registers both children as contained bindings, then invalidates. Changes are recorded as dirty
 * bits: 1 for a loading value, 2 and 4 for child changes, 8 for a new view model and 16 for full
 * invalidation. executeBindings takes and clears those bits under the lock, recomputes visibility
 * when bit 1, 8 or 16 is set, and then rebinds both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class ExploreFragmentBinding extends ExploreFilterBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Ten slots in all: the root in slot 0 includes the small progress layout into slot 3, and
        // the linear layout in slot 1 includes the page header cell into slot 2.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(10);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{3}, new int[]{R.layout.layout_small_progress});
        ExploreFragmentBinding.includedLayouts.setIncludes(1, new String[]{"cell_page_header"}, new int[]{2}, new int[]{R.layout.cell_page_header});
        // Maps view resource ids to slots 4 through 9 so mapBindings can find those views by id.
        final SparseIntArray mValues = new SparseIntArray();
        (viewsWithIds = mValues).put(2131362080, 4);
        ExploreFragmentBinding.viewsWithIds.put(2131361945, 5);
        ExploreFragmentBinding.viewsWithIds.put(2131362841, 6);
        ExploreFragmentBinding.viewsWithIds.put(2131362840, 7);
        ExploreFragmentBinding.viewsWithIds.put(2131362185, 8);
        ExploreFragmentBinding.viewsWithIds.put(2131362230, 9);
    }

    public ExploreFragmentBinding(final View view) {
        // mapBindings returns the filled ten-slot array, which the private constructor unpacks by
        // index.
        this(view, mapBindings(null, view, 10, includedLayouts, viewsWithIds));
    }

    private ExploreFragmentBinding(final View view, final Object[] k) {
        // Slots 8, 9, 2 and 3 go to the parent, so these indexes must stay in step with the static
        // tables above.
        super(null, view, (RecyclerView)k[8], (HeaderLayout)k[9], (ContentBinding2)k[2], (VisibilityBindingBase)k[3]);
        // views without a binding field are only type-checked
        final AppBarLayout appBarLayout = (AppBarLayout)k[5];
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)k[4];
        final Toolbar toolbar = (Toolbar)k[7];
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)k[6];
        // All bits are set until invalidateAll below replaces them with 16, so the binding reports
        // pending work from the start.
        this.dirtyFlags = -1L;
        final ViewDataBinding footer = super.footer;
        if (footer != null) {
            // Registering the child as contained ties it to this binding, so rebinding and
            // lifecycle updates reach it.
            setContainedBinding(footer);
        }
        ((ConstraintLayout)k[0]).setTag((Object)null);
        ((LinearLayout)k[1]).setTag((Object)null);
        final ViewDataBinding applyButton = super.applyButton;
        if (applyButton != null) {
            setContainedBinding(applyButton);
        }
        // Tags the root with this binding so the binding can be looked up from the view.
        super.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives during binding sets fresh
            // bits and is handled on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseExploreViewModel viewModel = super.viewModel;
        // 0x19 is 16 | 8 | 1, so a full invalidation, a new view model or a new loading value
        // recomputes visibility; bits 2 and 4 from the children do not.
        final long n = dirtyFlags & 0x19L;
        boolean o = false;
        if (n != 0L) {
            LiveData loading;
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            else {
                loading = null;
            }
            // Observes the loading LiveData as local field 0, so its changes come back through
            // onFieldChange with n equal to 0; with no view model a null is registered and nothing
            // is observed.
            this.updateLiveDataRegistration(0, loading);
            Boolean b;
            if (loading != null) {
                b = (Boolean)loading.getValue();
            }
            else {
                b = null;
            }
            // safeUnbox turns null into false, so with no view model, or a LiveData holding null,
            // setVisible receives false.
            o = ViewDataBinding.safeUnbox(b);
        }
        if (n != 0L) {
            super.applyButton.setVisible(o);
        }
        // Both children are rebound after this binding's own work, whatever bits were set.
        executeBindingsOn(super.footer);
        executeBindingsOn(super.applyButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (super.footer.hasPendingBindings()) {
            return true;
        }
        if (super.applyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 16 alone satisfies the 0x19 mask, so the next pass
            // recomputes everything; the children are invalidated as well.
            this.dirtyFlags = 16L;
        }
        super.footer.invalidateAll();
        super.applyButton.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                final ContentBinding2 footerBinding = (ContentBinding2)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            final VisibilityBindingBase headerBinding = (VisibilityBindingBase)o;
            return this.onChangeHeaderBinding(n2);
        }
        final LiveData loadingState = (LiveData)o;
        return this.onChangeLoadingState(n2);
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the children's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        super.footer.setLifecycleOwner(lifecycleOwner);
        super.applyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, Object viewModel) {
        // 82 is the only variable id accepted; any other returns false so the caller knows it was
        // not handled.
        if (82 == n) {
            this.setViewModel((ExploreFilterViewModel)viewModel);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ExploreFilterViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in the 0x19 mask, so the next pass reads the new model's loading LiveData
            // and moves the observer to it.
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    /**
     * Bit 2 records a change in the VisibilityBindingBase child; it is outside 0x19, so visibility
     * is not recomputed for it.
     */
    public final boolean onChangeHeaderBinding(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 is in 0x19, so a new loading value re-runs setVisible on the next pass.
     */
    public final boolean onChangeLoadingState(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
