/*
 * ordinal() and values() follow this declaration order, so inserting a value shifts every later
 * ordinal.
 */
package content;

/**
 * The kinds of content the Explore tab offers one cell each for (ExploreViewModel builds a
 * ContentTypeCell for every value, in this order; ExploreFragment routes each to its list).
 */
public enum ContentType {
    SERIES,
    MEDITATIONS,
    LIVE_CLASSES,
    ON_DEMAND_CLASSES
}
