/*
 * Binds a filter strip of topic chips. setState and setFilter store a ClassesTopicsContainerCell
 * and an EventCallback and mark bits 2 and 1. executeBindings then shows the progress bar and chip
 * scroll view from the state's cells list and rebuilds the chips when their count no longer fits.
 * The dirtyBits mask, guarded by synchronizing on this, is the only shared state, and bit 4 from
 * invalidateAll counts as both changes. Each chip is inflated from cell_topic_pill, bound to one
 * FlaggedTopicCell and reports clicks through the filter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Collection;
import java.util.List;

import view.utils.BindingAdapters;
import app.session.SwitchClickListener;
import callbacks.EventCallback;
import explore.cells.ClassesTopicsContainerCell;
import explore.cells.FlaggedTopicCell;
import com.cyletix.lasting.R;

public final class ChipFilterBinding extends FilterChipsBinding {
    /**
     * Pending-change mask: 1 for filter, 2 for state, 4 for everything, and -1 until the
     * constructor's invalidateAll sets 4; bits 8 to 64 appear only on executeBindings' local copy.
     */
    public long dirtyBits = -1L;

    public ChipFilterBinding(View root) {
        // Four slots: 0 the root ConstraintLayout, 1 the scroll view, 2 the chip group, 3 the
        // progress bar.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ChipFilterBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[3], (HorizontalScrollView) bindings[1], (ChipGroup) bindings[2]);
        ConstraintLayout container = (ConstraintLayout) bindings[0];

        container.setTag(null);
        progressBar.setTag(null);
        scrollView.setTag(null);
        chips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        EventCallback filter = this.filter;
        ClassesTopicsContainerCell state = this.state;
        List list = null;
        boolean isEmpty;
        boolean stateIsNull;
        boolean stateHasCells;
        // Mask 7 covers any change, while mask 6 covers only state or full rebinds; a filter
        // change alone skips the visibility step but still reaches the chip check.
        if ((dirtyBits & 7L) != 0L) {
            if (state != null) {
                list = state.cells;
            }
            if ((dirtyBits & 6L) != 0L) {
                // A null list counts as not empty, so the scroll view stays visible for it.
                if (list != null) {
                    isEmpty = list.isEmpty();
                } else {
                    isEmpty = false;
                }
                stateHasCells = !isEmpty;
            } else {
                isEmpty = false;
                stateHasCells = false;
            }
            if ((dirtyBits & 6L) != 0L) {
                stateIsNull = state == null;
                if (stateIsNull) {
                    dirtyBits |= 16L;
                } else {
                    dirtyBits |= 8L;
                }
            } else {
                stateIsNull = false;
            }
        } else {
            stateIsNull = false;
            stateHasCells = false;
            isEmpty = false;
        }
        // Bit 8 was just set for a non-null state, so this is true for a state whose cells are
        // null; for a null state it is forced true below.
        boolean shouldShowLoadingIndicator = (8L & dirtyBits) != 0L && list == null;
        if ((dirtyBits & 6L) != 0L) {
            if (stateIsNull) {
                shouldShowLoadingIndicator = true;
            }
            if (shouldShowLoadingIndicator) {
                dirtyBits |= 64L;
            } else {
                dirtyBits |= 32L;
            }
        } else {
            shouldShowLoadingIndicator = false;
        }
        boolean progressVisible;
        if ((dirtyBits & 6L) != 0L) {
            // The progress bar shows for a null state, null cells or an empty list; for example
            // three cells hide the progress bar and show the chips, while zero cells show the
            // progress bar only.
            progressVisible = shouldShowLoadingIndicator ? true : isEmpty;
        } else {
            progressVisible = false;
        }
        if ((dirtyBits & 6L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, progressVisible);
            BindingAdapters.setVisible(this.scrollView, stateHasCells);
        }
        if ((dirtyBits & 7L) != 0L) {
            ViewGroup chips = this.chips;
            Collection collection;
            // Rebuild the chips only when they no longer match the list
            if (chips.getChildCount() != 0 || (collection = (Collection) list) == null || collection.isEmpty()) {
                Collection cells = (Collection) list;
                // Returns without touching the chips when the list is null or empty, or when the
                // chip count already equals the list size. For example 3 chips with 3 cells keeps
                // the old chips, and 3 chips with 4 cells rebuilds them. With no chips yet and a
                // non-empty list, the check above falls straight through to the rebuild.
                if (cells == null || cells.isEmpty() || chips.getChildCount() == list.size()) {
                    return;
                }
            }
            chips.removeAllViews();
            for (FlaggedTopicCell cell : (List<FlaggedTopicCell>) list) {
                ItemBindingBase chipBinding = (ItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(chips.getContext()), R.layout.cell_topic_pill, chips, false);
                // ChipGroup tracks checked chips by view id, so each inflated chip gets a fresh
                // unique one.
                int generatedId = View.generateViewId();
                View chip = chipBinding.getRoot();
                chip.setId(generatedId);
                chipBinding.setModel(cell);
                // A cell whose topicId is -1 starts checked; the cast requires the cell_topic_pill
                // root to be a Chip.
                if (cell.topicId == -1L) {
                    ((Chip) chip).setChecked(true);
                }
                // Each chip sends clicks to the filter held when it was built, along with its own
                // cell.
                chip.setOnClickListener(new SwitchClickListener(filter, 5, cell));
                chips.addView(chip);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, until executeBindings clears the mask.
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both mask 6 and mask 7, so it forces a full pass.
            this.dirtyBits = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 39 goes to setFilter and id 6 to setState; any other id returns false.
        if (39 == variableId) {
            setFilter((EventCallback) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setState((ClassesTopicsContainerCell) variable);
        }
        return true;
    }

    @Override
    public final void setState(ClassesTopicsContainerCell classesTopicsContainerCell) {
        this.state = classesTopicsContainerCell;
        synchronized (this) {
            this.dirtyBits |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setFilter(EventCallback eventCallback) {
        this.filter = eventCallback;
        synchronized (this) {
            this.dirtyBits |= 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
