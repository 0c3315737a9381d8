/*
 * Holds one immutable reference to the app initializer; DEFAULT wraps null, so readers must check
 * current for null before reading its environment.
 */
package app.core;

/**
 * The configuration the core API client reads: {@link #current} is the initializer the running core
 * app was started with (its environment picks the API host). {@link #DEFAULT} stands for "not
 * started yet" and has none.
 */
public final class EnvironmentConfig {
    public static final EnvironmentConfig DEFAULT = new EnvironmentConfig(null);

    public final AppInitializer current;

    public EnvironmentConfig(AppInitializer current) {
        this.current = current;
    }
}
