/*
 * Declares an empty final class, holding no fields, constructors or methods.
 */
package app.marker;

public final class EmptyMarker {
}
