/*
 * Drives the visibility of a reminders section from a MyRemindersCell and sends header clicks to
 * the view model. Setting the cell marks dirty bit 2 and invalidateAll marks bit 4;
 * executeBindings then reads the cell's loading flag and cell list and shows at most one of the
 * shimmer placeholder, the empty-state coordinator or the recycler list, while the root layout is
 * visible only when a cell is set. Setting the view model marks bit 1, which no visibility mask
 * includes, so the view model matters only when the header is clicked. The included shimmer layout
 * has its own binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.cells.MyRemindersCell;
import home.BaseHomeFragment2;
import privitia.ClickListener;
import privitia.ClickHandler;
import reminders.RemindersViewModel;
import com.cyletix.lasting.R;

public final class MyRemindersBinding extends MyRemindersBaseBinding implements ClickHandler {
    public static final IncludedLayouts includes = new IncludedLayouts(7);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final SimpleBindingBase shimmerContainer;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout remindersHeader;
    public final ClickListener clickListener;

    static {
        String[] layouts = {"shimmer_my_reminders_container"};
        // The shimmer layout is included inside the view in slot 1, and its binding takes slot 5
        // of the bindings array.
        includes.setIncludes(1, layouts, new int[]{5}, new int[]{R.layout.shimmer_my_reminders_container});
        viewIds = new SparseIntArray();
        viewIds.put(2131362606, 6);
    }

    public MyRemindersBinding(View view) {
        // Seven slots: 0 root, 1 shimmer frame, 2 recycler, 3 coordinator, 4 header, 5 included
        // shimmer binding, 6 the view found by id.
        this(view, ViewDataBinding.mapBindings(null, view, 7, includes, viewIds));
    }

    private MyRemindersBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[2], (ShimmerFrameLayout) bindings[1], null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        shimmerContainer = (SimpleBindingBase) bindings[5];
        if (shimmerContainer != null) {
            setContainedBinding(shimmerContainer);
        }
        coordinator = (CoordinatorLayout) bindings[3];
        coordinator.setTag(null);
        remindersHeader = (ConstraintLayout) bindings[4];
        remindersHeader.setTag(null);
        recyclerView.setTag(null);
        shimmerLayout.setTag(null);
        setRootTag(view);
        // Built with this binding as its ClickHandler, so header clicks arrive in onItemClick.
        clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    // Click on the reminders header
    @Override
    public final void onItemClick(View view, int sourceId) {
        // The view model is read at click time rather than bound earlier; a null view model makes
        // the click do nothing, and any view model that is not a BaseHomeFragment2 makes the cast
        // throw ClassCastException.
        RemindersViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((BaseHomeFragment2) viewModel).openReminders();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MyRemindersCell state = this.state;
        // Bits 2 (state set) and 4 (invalidateAll) both force a recompute; bit 1 (view model) on
        // its own leaves every view as it is.
        long stateDirty = dirty & 6L;
        boolean emptyOrMissing = true;
        boolean showEmptyState = false;
        List cells = null;
        boolean notEnabled;
        int hasCells;
        boolean isEnabled;
        boolean hasState;
        if (stateDirty != 0L) {
            hasState = state != null;
            if (state != null) {
                isEnabled = state.loading;
                cells = state.cells;
            } else {
                cells = null;
                isEnabled = false;
            }
            if (stateDirty != 0L) {
                // These bits record branch outcomes for the steps below: 16 or 8 for loading or
                // not, 256 or 128 for not loading or loading, and 0x400 or 0x200 for a cell list
                // present or null.
                dirty |= isEnabled ? 16L : 8L;
            }
            notEnabled = !isEnabled;
            if (cells != null) {
                hasCells = 1;
            } else {
                hasCells = 0;
            }
            if ((dirty & 6L) != 0L) {
                dirty |= notEnabled ? 256L : 128L;
            }
            if ((dirty & 6L) != 0L) {
                if (hasCells != 0) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
        } else {
            notEnabled = false;
            isEnabled = false;
            hasState = false;
            hasCells = 0;
        }
        int cellsMissing;
        boolean empty;
        boolean notEmpty;
        // 0x510 covers list present, not loading and loading, so after any state recompute this
        // block runs and re-reads cells.
        if ((dirty & 0x510L) != 0L) {
            if (state != null) {
                cells = state.cells;
            }
            long emptyCheckDirty = dirty & 0x110L;
            if (emptyCheckDirty != 0L) {
                if (cells == null) {
                    cellsMissing = 1;
                } else {
                    cellsMissing = 0;
                }
                if (emptyCheckDirty != 0L) {
                    if (cellsMissing != 0) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }
            } else {
                cellsMissing = 0;
            }
            if ((0x400L & dirty) != 0L) {
                if (cells != null) {
                    empty = cells.isEmpty();
                } else {
                    empty = false;
                }
                notEmpty = !empty;
            } else {
                empty = false;
                notEmpty = false;
            }
        } else {
            empty = false;
            notEmpty = false;
            cellsMissing = 0;
        }
        long bindDirty = 6L & dirty;
        // A null list forces notEmpty to false, so the recycler stays hidden.
        if (bindDirty == 0L || hasCells == 0) {
            notEmpty = false;
        }
        if ((dirty & 0x20L) != 0L && cells != null) {
            empty = cells.isEmpty();
        }
        // emptyOrMissing keeps its initial true when the list is null and otherwise equals
        // isEmpty(); for example, null gives true, [] gives true and [a, b] gives false.
        if ((dirty & 0x110L) != 0L) {
            if (cellsMissing == 0) {
                emptyOrMissing = empty;
            }
        } else {
            emptyOrMissing = false;
        }
        boolean showShimmer;
        // Worked cases: loading with a null list shows only the shimmer; not loading with [] shows
        // only the empty state; not loading with [a, b] shows only the list; loading with [a] also
        // shows only the list.
        if (bindDirty != 0L) {
            showShimmer = isEnabled ? emptyOrMissing : false;
            if (notEnabled) {
                showEmptyState = emptyOrMissing;
            }
        } else {
            showShimmer = false;
        }
        if (bindDirty != 0L) {
            BindingAdapters.setVisible(rootLayout, hasState);
            BindingAdapters.setVisible(coordinator, showEmptyState);
            BindingAdapters.setVisible(recyclerView, notEmpty);
            BindingAdapters.setVisible(shimmerLayout, showShimmer);
        }
        // The click listener depends on no variable, so it is attached only on a full invalidation
        // (bit 4).
        if ((dirty & 4L) != 0L) {
            remindersHeader.setOnClickListener(clickListener);
        }
        executeBindingsOn(shimmerContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included shimmer binding also counts as pending here.
        if (shimmerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because every visibility mask includes it and the next pass
            // recomputes from the current cell.
            dirtyFlags = 4L;
        }
        shimmerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 39 takes a RemindersViewModel and variable 6 a MyRemindersCell; any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (39 == variableId) {
            setViewModel((RemindersViewModel) value);
        } else {
            if (6 != variableId) {
                return false;
            }
            state = (MyRemindersCell) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setViewModel(RemindersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 requests a rebind, but none of the masks in executeBindings include it, so the
            // views keep their state; onItemClick picks up the new view model on the next click.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
