/*
 * Declares a cell type with no fields and no methods of its own.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class WorkshopPlaceholderCell extends ActionViewModel {
}
