/*
 * Binds a FlaggedTopicCell to one Chip. setModel stores the cell and sets a dirty bit, then
 * requestRebind schedules executeBindings. That pass copies the cell's pinned, topic and locked
 * values onto the chip, and hides the chip when no cell is set. The dirtyFlags word is read and
 * cleared under the object lock, so a change made while a pass runs is kept for the next pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.google.android.material.chip.Chip;

import view.utils.BindingAdapters;
import explore.cells.FlaggedTopicCell;
import androidx.databinding.ViewDataBinding;

public final class ChipBinding extends ItemBindingBase {
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; executeBindings acts when either bit
     * (mask 3) is set.
     */
    public long dirtyFlags;
    public final Chip mboundView0;

    public ChipBinding(View root) {
        super(null, root, 0);
        this.dirtyFlags = -1;
        // Asks for a single bound view; slot 0 is the root itself, cast to Chip.
        Chip it = (Chip) ViewDataBinding.mapBindings(null, root, 1, null, null)[0];
        this.mboundView0 = it;
        it.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2, so the first executeBindings redraws the chip even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableID, Object obj) {
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (6 != variableID) {
            return false;
        }
        setModel((FlaggedTopicCell) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        boolean cellPinned = false;
        String cellTopic = null;
        boolean cellNotNull;
        boolean cellLocked;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlaggedTopicCell flaggedTopicCell = this.model;
        if ((flags & 3) != 0) {
            // With a null cell the chip gets null text, is not checkable, shows no icon and is
            // hidden through setVisibleIf.
            cellNotNull = flaggedTopicCell != null;
            if (flaggedTopicCell != null) {
                cellPinned = flaggedTopicCell.pinned;
                cellTopic = flaggedTopicCell.topic;
                cellLocked = flaggedTopicCell.locked;
            } else {
                cellLocked = false;
            }
        } else {
            cellLocked = false;
            cellNotNull = false;
        }
        if ((flags & 3) != 0) {
            this.mboundView0.setCheckable(cellPinned);
            TextViewBindingAdapter.setText(this.mboundView0, cellTopic);
            BindingAdapters.setVisibleIf(this.mboundView0, cellNotNull);
            this.mboundView0.setChipIconVisible(cellLocked);
        }
    }

    @Override
    public final void setModel(FlaggedTopicCell model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
