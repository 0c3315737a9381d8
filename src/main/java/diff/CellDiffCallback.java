/*
 * DiffUtil calls areItemsTheSame and areContentsTheSame, which forward to b and a, so subclasses
 * override just those two hooks. In this base class both rest on equals. A cell whose fields
 * change therefore counts as a different item, and the list sees a removal and an insertion rather
 * than a change.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import viewmodel.ActionViewModel;

/**
 * The list cells' diff callback: DiffUtil's two checks go to the untyped a (same contents) and b
 * (same item), which the subclasses route by their list type to areContentsSame / areItemsSame.
 * A cell pair with no rule of its own is compared by equality (the cells compare by their fields).
 */
public class CellDiffCallback extends DiffUtil.ItemCallback<Object> {

    /** The list the callback compares (HomeCellAdapter's modes: 0 coach chat rows, 1 comparison answer cards, 2 activity feed). */
    public final int kind;

    public CellDiffCallback() {
        // The no-argument form takes kind 0.
        this(0);
    }

    public CellDiffCallback(int kind) {
        this.kind = kind;
    }

    /** Whether two cells already known to be the same item still show the same contents. */
    public boolean a(Object oldItem, Object newItem) {
        // Objects.equals also lets two nulls match.
        return java.util.Objects.equals(oldItem, newItem);
    }

    /** Whether two cells stand for the same item. */
    public boolean b(Object oldItem, Object newItem) {
        // Both items must also share a runtime class, so objects of different classes differ even
        // when equals would say otherwise.
        return oldItem.getClass() == newItem.getClass() && oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    public boolean areItemsSame(ActionViewModel oldItem, ActionViewModel newItem) {
        return oldItem.getClass() == newItem.getClass() && oldItem.equals(newItem);
    }

    public boolean areContentsSame(ActionViewModel oldItem, ActionViewModel newItem) {
        return oldItem.equals(newItem);
    }
}
