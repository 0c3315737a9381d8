/*
 * Value cell for a view-category entry: a title, a category id and the count of workshops in it.
 * Equality, hashing and the string form cover all three.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class WorkshopViewCategoryCell extends ActionViewModel {
    public final String title;
    public final long workshopCategoryId;
    public final int workshopCount;

    /**
     * The parameter order is title, count, id, which differs from the field order of title, id,
     * count, so callers must pass the count before the id.
     */
    public WorkshopViewCategoryCell(String title, int workshopCount, long workshopCategoryId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.workshopCategoryId = workshopCategoryId;
        this.workshopCount = workshopCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopViewCategoryCell)) {
            return false;
        }
        WorkshopViewCategoryCell workshopViewCategoryCell = (WorkshopViewCategoryCell) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, workshopViewCategoryCell.title)) {
            return false;
        }
        if (this.workshopCategoryId != workshopViewCategoryCell.workshopCategoryId) {
            return false;
        }
        if (this.workshopCount != workshopViewCategoryCell.workshopCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains title, folded category id and count with multiplier 31; for example, title hash
        // 2, id 5 and count 3: 2*31+5=67, 67*31+3=2080.
        return (((this.title.hashCode() * 31) + ((int) (this.workshopCategoryId ^ (this.workshopCategoryId >>> 32)))) * 31) + this.workshopCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkshopViewCategoryCell(title=");
        sb.append(this.title);
        sb.append(", workshopCategoryId=");
        sb.append(this.workshopCategoryId);
        sb.append(", workshopCount=");
        sb.append(this.workshopCount);
        sb.append(")");
        return sb.toString();
    }
}
