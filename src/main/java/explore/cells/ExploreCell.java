/*
 * Common abstract base for explore cells, adding nothing to ActionViewModel.
 */
package explore.cells;

import viewmodel.ActionViewModel;

public abstract class ExploreCell extends ActionViewModel {
}
