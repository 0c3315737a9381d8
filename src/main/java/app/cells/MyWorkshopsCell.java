/*
 * Wraps a non-null list of cells; equals, hashCode and toString all go by that list alone.
 */
package app.cells;

import java.util.List;


import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyWorkshopsCell extends ActionViewModel {
    public final List cells;

    public MyWorkshopsCell(List cells) {
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.cells = cells;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality relies on the list's equals, so the same cells in a different order make
        // unequal wrappers.
        return (obj instanceof MyWorkshopsCell) && Intrinsics.areEqual(this.cells, ((MyWorkshopsCell) obj).cells);
    }

    public final int hashCode() {
        return this.cells.hashCode();
    }

    public final String toString() {
        return new StringBuilder("MyWorkshopsCell(cells=").append(this.cells).append(")").toString();
    }
}
