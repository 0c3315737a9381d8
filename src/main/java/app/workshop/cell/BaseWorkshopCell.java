/*
 * Declares an abstract base type that holds no fields and no methods of its own.
 */
package app.workshop.cell;

public abstract class BaseWorkshopCell {
}
