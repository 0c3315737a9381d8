/*
 * Holds one process-wide mutable static; the private constructor keeps the class from being
 * instantiated.
 */
package settings;

import app.logging.LogLevel;

/**
 * Settings that hold for the whole process; logLevel is the level a logger uses when it has none
 * of its own (errors only, until the app sets another).
 */
public final class StaticSettings {
    public static LogLevel logLevel = LogLevel.ERROR;

    private StaticSettings() {
    }
}
