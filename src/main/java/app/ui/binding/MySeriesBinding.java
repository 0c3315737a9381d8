/*
 * Binds a series section to a MyWelteRioCell model and a Presenter. setVariable and setUiState
 * record changed inputs as bits in dirtyFlags and request a rebind. executeBindings later consumes
 * those bits to toggle the empty container, the coordinator and the shimmer layout, and to attach
 * the click listener. A tap on the series container reaches onItemClick through mCallback302 and
 * reports to the presenter. Invalidation, pending checks, lifecycle owner and binding execution
 * are all forwarded to the included shimmer binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import view.utils.BindingAdapters;
import app.cells.MyWelteRioCell;
import androidx.databinding.ViewDataBinding;
import home.BaseHomeFragment2;
import privitia.ClickHandler;
import privitia.ClickListener;
import home.listeners.Presenter;
import com.cyletix.lasting.R;

public final class MySeriesBinding extends ShimmerListBinding7 implements ClickHandler {
    /**
     * The binding has seven slots; the static block records which slot holds the included layout.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(7);
    public static final SparseIntArray VIEW_INDEXES;

    public final CoordinatorLayout coordinator;
    /**
     * Bit 0x1 marks the presenter, 0x2 the model and 0x4 a full invalidation. executeBindings adds
     * 8, 16, 128, 256, 0x20 and 0x40 to its local copy to record which branches it took. The field
     * starts at -1, but the constructor's invalidateAll overwrites it with 4.
     */
    public long dirtyFlags = -1;
    public final LinearLayout emptyContainer;
    public final ClickListener mCallback302;
    public final ConstraintLayout seriesContainer;
    public final GeneratedBindingBase shimmerInclude;

    static {
        String[] includedLayouts = new String[] {"shimmer_my_series_container"};

        // The layout included under slot 1 is bound into slot 4. The two keys put below place
        // their views into slots 5 and 6 when mapBindings walks the tree.
        INCLUDED_LAYOUTS.setIncludes(
                1,
                includedLayouts,
                new int[] {4},
                new int[] {R.layout.shimmer_my_series_container}
        );
        (VIEW_INDEXES = new SparseIntArray()).put(2131362606, 5);
        VIEW_INDEXES.put(2131362409, 6);
    }

    public MySeriesBinding(View root) {
        // mapBindings fills the seven-slot array from the view tree before the private constructor
        // casts each slot to its view type.
        this(root, ViewDataBinding.mapBindings(null, root, 7, INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private MySeriesBinding(View root, Object[] bindings) {
        super(root,
                (RecyclerView) bindings[6],
                (ShimmerFrameLayout) bindings[1],
                null);
        TextView textView = (TextView) bindings[5];

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.emptyContainer = linearLayout;
        // Clears the tag mapBindings used to locate this view, as is done for each bound view
        // below.
        linearLayout.setTag(null);

        GeneratedBindingBase container = (GeneratedBindingBase) bindings[4];
        this.shimmerInclude = container;
        if (this.shimmerInclude != null) {
            // Registers the include as a child binding so it is rebound together with this one.
            setContainedBinding(this.shimmerInclude);
        }

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinator = coordinatorLayout;
        this.coordinator.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        this.seriesContainer = constraintLayout;
        this.seriesContainer.setTag(null);

        this.shimmerLayout.setTag(null);

        this.setRootTag(root);

        // Arguments 1 and 0 are passed to ClickListener along with this binding as the handler, so
        // a click calls back into onItemClick.
        this.mCallback302 = new ClickListener(1, 0, this);
        // Sets the dirty bits to 4, so the first executeBindings attaches the click listener and
        // recomputes every visibility.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int index) {
        // The presenter is read at click time, and with no presenter a tap does nothing. A
        // presenter that is not a BaseHomeFragment2 makes the cast throw ClassCastException.
        Presenter uiState = this.uiState;
        if (uiState != null) {
            ((BaseHomeFragment2) uiState).trackSeriesSectionOpened();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the dirty bits under the lock, so a setter running at the same time
        // either lands in this pass or marks the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MyWelteRioCell model = this.uiModel;
        // The 6 mask means the model changed (2) or everything was invalidated (4). A
        // presenter-only change, bit 1, skips every visibility update.
        long modelDirty = dirty & 6L;
        boolean listEmpty = true;
        boolean coordinatorVisible = false;
        boolean hasModel;
        boolean loaded;
        boolean notLoaded;
        if (modelDirty != 0L) {
            hasModel = model != null;
            loaded = model != null ? model.isLoaded : false;
            // The branch taken is recorded as 16 when loaded or 8 otherwise, and as 256 when not
            // loaded or 128 otherwise. So either 16 or 256 is always set here, which makes the
            // list check below run whenever the model bits are set.
            if (modelDirty != 0L) {
                dirty |= loaded ? 16L : 8L;
            }

            notLoaded = !loaded;
            if ((dirty & 6L) != 0L) {
                dirty |= notLoaded ? 256L : 128L;
            }
        } else {
            notLoaded = false;
            hasModel = false;
            loaded = false;
        }

        // The 0x110 mask is 16 or 256. Cells are read from the model only here and stay null when
        // the model is null.
        long listDirty = dirty & 0x110L;
        List<?> cells = null;
        boolean cellsNull;
        if (listDirty != 0L) {
            if (model != null) {
                cells = model.cells;
            }
            cellsNull = cells == null;
            if (listDirty != 0L) {
                dirty |= cellsNull ? 0x40L : 0x20L;
            }
        } else {
            cellsNull = false;
        }

        // isEmpty is called only when the 0x20 bit showed the list is non-null.
        boolean cellsEmpty = (dirty & 0x20L) != 0L && cells != null ? cells.isEmpty() : false;

        // listEmpty stays true for a null list, takes isEmpty for a non-null one, and is false
        // when the list check did not run. Example: a loaded model with an empty list gives true;
        // one with three cells gives false.
        if ((0x110L & dirty) != 0L) {
            if (!cellsNull) {
                listEmpty = cellsEmpty;
            }
        } else {
            listEmpty = false;
        }

        long visibilityDirty = 6L & dirty;
        boolean shimmerVisible;
        if (visibilityDirty != 0L) {
            // Shimmer shows only for a loaded model whose list is empty. The coordinator shows
            // only for a not-loaded model whose list is empty or null. A null model counts as not
            // loaded with a null list, so it shows the coordinator and hides the empty container.
            shimmerVisible = loaded ? listEmpty : false;
            if (notLoaded) {
                coordinatorVisible = listEmpty;
            }
        } else {
            shimmerVisible = false;
        }

        if (visibilityDirty != 0L) {
            // The empty container's visibility follows only whether a model is set.
            BindingAdapters.setVisible(this.emptyContainer, hasModel);
            BindingAdapters.setVisible(this.coordinator, coordinatorVisible);
            BindingAdapters.setVisible(this.shimmerLayout, shimmerVisible);
        }

        // Bit 4 is set only by invalidateAll, so the listener is attached on full invalidation
        // rather than on each model change.
        if ((dirty & 4L) != 0L) {
            this.seriesContainer.setOnClickListener(this.mCallback302);
        }

        // The included binding is executed on every pass, whether or not this binding had dirty
        // bits.
        executeBindingsOn(this.shimmerInclude);
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included shimmer binding also counts as pending here.
        if (this.shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4 rather than adding to them. Model visibility is
            // still recomputed, because 4 lies inside the 6 mask.
            this.dirtyFlags = 4;
        }
        this.shimmerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int id) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        this.shimmerInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Id 39 carries the presenter and id 6 the model. Any other id returns false, telling the
        // caller the value was not consumed.
        if (39 == id) {
            this.setUiState((Presenter) value);
        } else if (6 == id) {
            // The model is stored directly here, unlike the presenter which goes through
            // setUiState, and it marks bit 2.
            this.uiModel = (MyWelteRioCell) value;

            synchronized (this) {
                dirtyFlags |= 2;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public final void setUiState(Presenter presenter) {
        // Marks bit 1, from which executeBindings derives no view update; the presenter matters
        // only when onItemClick runs.
        this.uiState = presenter;

        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }

        this.notifyPropertyChanged(39);
        this.requestRebind();
    }
}
