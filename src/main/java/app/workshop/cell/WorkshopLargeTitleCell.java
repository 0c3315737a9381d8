/*
 * Value cell that holds a large title with a fixed alignment of 17. Equality and hashing combine
 * the title and that alignment.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class WorkshopLargeTitleCell extends ActionViewModel {
    /**
     * Fixed at 17 and never reassigned, so two instances differ in equality only by title.
     */
    public final int alignment = 17;
    public final String title;

    public WorkshopLargeTitleCell(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopLargeTitleCell)) {
            return false;
        }
        WorkshopLargeTitleCell workshopLargeTitleCell = (WorkshopLargeTitleCell) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, workshopLargeTitleCell.title)) {
            return false;
        }
        if (this.alignment != workshopLargeTitleCell.alignment) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus 17; for example, a title hashing to 2 gives 79.
        return (this.title.hashCode() * 31) + this.alignment;
    }

    @Override
    public final String toString() {
        return "WorkshopLargeTitleCell(title=" + this.title + ", alignment=" + this.alignment + ')';
    }
}
