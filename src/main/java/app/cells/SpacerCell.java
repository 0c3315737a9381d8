package app.cells;

import viewmodels.ActionViewModel;

/**
 * Marker cell with no state.
 */
public final class SpacerCell extends ActionViewModel {

    public SpacerCell() {
        super();
    }
}
