/*
 * Wraps a non-null list of cells with an optional category id. equals compares both with
 * null-aware areEqual, and hashCode folds them as the id hash times 31 plus the list hash, with a
 * null id counting as 0.
 */
package app.cells;

import java.util.List;

import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedWorkshopsCell extends ActionViewModel {
    public final List cells;
    public final Long categoryId;

    public FeaturedWorkshopsCell(Long categoryId, List cells) {
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.categoryId = categoryId;
        this.cells = cells;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedWorkshopsCell)) {
            return false;
        }
        FeaturedWorkshopsCell featuredWorkshopsCell = (FeaturedWorkshopsCell) obj;
        return Intrinsics.areEqual(this.categoryId, featuredWorkshopsCell.categoryId) && Intrinsics.areEqual(this.cells, featuredWorkshopsCell.cells);
    }

    public final int hashCode() {
        Long l = this.categoryId;
        // Example: a null categoryId and an empty list give 0 * 31 + 1 = 1, since an empty List
        // hashes to 1.
        return this.cells.hashCode() + ((l == null ? 0 : l.hashCode()) * 31);
    }

    public final String toString() {
        return "FeaturedWorkshopsCell(categoryId=" + this.categoryId + ", cells=" + this.cells + ")";
    }
}
