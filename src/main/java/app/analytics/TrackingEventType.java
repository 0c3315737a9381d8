/*
 * Enumerates two tracking kinds, event and screen, with lowercase constant names.
 */
package app.analytics;

public enum TrackingEventType {
    event,
    screen
}
