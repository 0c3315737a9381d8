/*
 * Log severities, declared from least to most severe.
 */
package app.log;

public enum Priority {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ASSERT;
}
