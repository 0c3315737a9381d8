/*
 * Declares an empty annotation with no elements and the default retention.
 */
package app.annotation;

public @interface FlagAnnotation {
}
