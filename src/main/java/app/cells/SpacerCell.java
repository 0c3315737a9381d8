/*
 * A field-less ActionViewModel subtype that keeps the inherited equals and hashCode.
 */
package app.cells;

import viewmodel.ActionViewModel;

public final class SpacerCell extends ActionViewModel {

    public SpacerCell() {
        super();
    }
}
