/*
 * A field-less ActionViewModel subtype that keeps the inherited equals and hashCode.
 */
package app.cells;

import viewmodel.ActionViewModel;

public final class LoadingCell extends ActionViewModel {

    public LoadingCell() {
        super();
    }
}
