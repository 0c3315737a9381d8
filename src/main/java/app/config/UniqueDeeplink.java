package app.config;

/**
 * Destinations of the deep links that DeeplinkType.UniqueDeeplinkTypes wraps. No link resolves to
 * one yet (DeeplinkRouter builds only DefaultDestination and OtherDestination types), so it has
 * no constants.
 */
public enum UniqueDeeplink {
}
