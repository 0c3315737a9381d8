package app.logging;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declaration order runs from least to most verbose.
 */
public enum LogLevel {
    NONE,
    ERROR,
    INFO,
    DEBUG;

    public static final LogLevelCompanion Companion = new LogLevelCompanion();

    /**
     * Returns whether a message of the given level should be logged at this level.
     *
     * @param levelForMessage
     *          The log level of the message being considered.
     * @return True if the message should be logged, false otherwise.
     */
    public final boolean shouldLog(LogLevel levelForMessage) {
        Intrinsics.checkNotNull(levelForMessage, "levelForMessage");
        // ERROR passes only errors, INFO passes errors and info, DEBUG passes everything, and NONE
        // passes nothing.
        switch (this) {
            case NONE:
                return false;
            case ERROR:
                return levelForMessage == ERROR;
            case INFO:
                return levelForMessage == ERROR || levelForMessage == INFO;
            case DEBUG:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
