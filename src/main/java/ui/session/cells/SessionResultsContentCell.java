/*
 * Immutable pair of non-null title and description strings, with value equality, a combined hash
 * with a factor of 31 and a readable text form.
 */
package ui.session.cells;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResultsContentCell {
    public final String title;
    public final String description;

    public SessionResultsContentCell(String title, String description) {
        // Both strings are rejected when null, which lets equals and hashCode call methods on them
        // directly.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionResultsContentCell)) return false;
        SessionResultsContentCell that = (SessionResultsContentCell) o;
        if (!this.title.equals(that.title)) return false;
        return Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // Example: title "a" (hash 97) and description "b" (hash 98) give 31*97 + 98 = 3105.
        result = 31 * result + this.description.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SessionResultsContentCell(title=" + this.title + ", description=" + this.description + ")";
    }
}
