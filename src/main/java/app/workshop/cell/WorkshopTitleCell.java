/*
 * Value cell that holds a title and an alignment. A one-argument constructor defaults the
 * alignment to 17, and a two-argument one takes any alignment. Equality and hashing combine both
 * values.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class WorkshopTitleCell extends ActionViewModel {
    public final int alignment;
    public final String title;

    public WorkshopTitleCell(String title) {
        // Delegates to the two-argument constructor, so the title null check also applies on this
        // path.
        this(title, 17);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopTitleCell)) {
            return false;
        }
        WorkshopTitleCell workshopTitleCell = (WorkshopTitleCell) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, workshopTitleCell.title)) {
            return false;
        }
        if (this.alignment != workshopTitleCell.alignment) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus alignment; for example, title hash 2 and the default 17 give
        // 79, and the same title with alignment 3 gives 65.
        return (this.title.hashCode() * 31) + this.alignment;
    }

    @Override
    public final String toString() {
        return "WorkshopTitleCell(title=" + this.title + ", alignment=" + this.alignment + ')';
    }

    public WorkshopTitleCell(String title, int alignment) {
        // Throws before any field is set when title is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.alignment = alignment;
    }
}
