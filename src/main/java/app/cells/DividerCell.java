/*
 * A field-less divider cell: every DividerCell equals any other and shares one class-based hash
 * code.
 */
package app.cells;

import viewmodel.ActionViewModel;

public final class DividerCell extends ActionViewModel {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DividerCell;
    }

    public final int hashCode() {
        return DividerCell.class.hashCode();
    }
}
