package app.cells;

import java.util.ArrayList;
import java.util.List;


import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the user's series cells; the constructor has no null check.
 */
public final class MyWelteRioCell extends ActionViewModel {
    public final List cells;

    public MyWelteRioCell(ArrayList cells) {
        this.cells = cells;
    }

    /** Whether the series behind the cells have all loaded (the home section shows its cells then). */
    public boolean isLoaded = true;

    /** The home view model sets this while any of the section's sources is still loading. */
    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        this.isLoaded = !loading;
    }

    public final boolean equals(Object obj) {
        // A null list is handled by areEqual, but hashCode would throw on null cells.
        if (!(obj instanceof MyWelteRioCell)) {
            return false;
        }
        return Intrinsics.areEqual(this.cells, ((MyWelteRioCell) obj).cells);
    }

    public final int hashCode() {
        return this.cells.hashCode();
    }

    public final String toString() {
        return new StringBuilder("MyWelteRioCell(cells=").append(this.cells).append(")").toString();
    }
}
