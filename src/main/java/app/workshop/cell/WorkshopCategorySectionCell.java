/*
 * Value cell for one category section: its id, title, position, the list of category cells it
 * shows and a flag for the view-categories entry. Equals compares all five fields, the list
 * element by element through List.equals. hashCode folds the same five fields with multiplier 31,
 * so equal cells hash equal.
 */
package app.workshop.cell;

import java.util.List;
import viewmodel.ActionViewModel;

public final class WorkshopCategorySectionCell extends ActionViewModel {
    public final long workshopCategoryId;
    public final String title;
    public final int position;
    public final List<Object> workshopCategories;
    public final boolean showViewCategories;

    /** The section's category cells (the section binding reads them as categories). */
    public final List<Object> getCategories() {
        // Returns the stored list reference itself, the same object held in workshopCategories.
        return workshopCategories;
    }

    /**
     * Only title is null-checked; the list is stored as given.
     */
    public WorkshopCategorySectionCell(long workshopCategoryId, String title, int position, List workshopCategories, boolean showViewCategories) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.workshopCategoryId = workshopCategoryId;
        this.title = title;
        this.position = position;
        this.workshopCategories = workshopCategories;
        this.showViewCategories = showViewCategories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopCategorySectionCell)) {
            return false;
        }
        WorkshopCategorySectionCell workshopCategorySectionCell = (WorkshopCategorySectionCell) obj;
        if (this.workshopCategoryId != workshopCategorySectionCell.workshopCategoryId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, workshopCategorySectionCell.title)) {
            return false;
        }
        if (this.position != workshopCategorySectionCell.position) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.workshopCategories, workshopCategorySectionCell.workshopCategories)) {
            return false;
        }
        if (this.showViewCategories != workshopCategorySectionCell.showViewCategories) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, position and list in that order; for example, with id 1, title hash 2,
        // position 3 and list hash 5: (2+1*31)=33, 33*31+3=1026, 1026*31+5=31811, 31811*31=986141.
        int hashListScaled = ((this.workshopCategories).hashCode() + (((this.title).hashCode() + ((int) (this.workshopCategoryId ^ (this.workshopCategoryId >>> 32))) * 31) * 31 + this.position) * 31) * 31;
        // Adds the Boolean-style flag hash, so the example above ends at 986141+1231 = 987372 when
        // showViewCategories is true, or 986141+1237 when false.
        return (this.showViewCategories ? 1231 : 1237) + hashListScaled;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkshopCategorySectionCell(workshopCategoryId=");
        sb.append(this.workshopCategoryId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", workshopCategories=");
        sb.append(this.workshopCategories);
        sb.append(", showViewCategories=");
        sb.append(this.showViewCategories);
        sb.append(")");
        return sb.toString();
    }
}
