/*
 * Holds one copy string; equals compares it with null-aware areEqual and toString prints it.
 */
package app.cells;


import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAllWorkshopsCell extends ActionViewModel {
    public final String copy;

    public ViewAllWorkshopsCell(String copy) {
        this.copy = copy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ViewAllWorkshopsCell) && Intrinsics.areEqual(this.copy, ((ViewAllWorkshopsCell) obj).copy);
    }

    public final int hashCode() {
        // hashCode needs copy to be non-null, because it calls copy.hashCode() directly, whereas
        // equals handles nulls through areEqual.
        return this.copy.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ViewAllWorkshopsCell(copy=").append(this.copy).append(")").toString();
    }
}
