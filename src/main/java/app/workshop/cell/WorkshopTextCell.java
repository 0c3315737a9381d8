/*
 * Value cell that holds one line of workshop text. Equality, hashing and the string form come from
 * that text alone.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class WorkshopTextCell extends ActionViewModel {
    public final String text;

    public WorkshopTextCell(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopTextCell)) {
            return false;
        }
        // areEqual allows null on either side, so two cells with null text compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((WorkshopTextCell) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("WorkshopTextCell(text=").append(this.text).append(")").toString();
    }
}
