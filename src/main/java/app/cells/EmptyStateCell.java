/*
 * Field-less cell that HomeCellAdapter's default mode lays out as container_loading_layout.
 */
package app.cells;

import viewmodel.ActionViewModel;

public final class EmptyStateCell extends ActionViewModel {

    public EmptyStateCell() {
        super();
    }
}
