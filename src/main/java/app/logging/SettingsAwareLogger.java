/*
 * A Logger that filters by level. debug, error and info each wrap the message in a LogLambda and
 * pass it to log, which runs the lambda only when the effective minimum level allows that message
 * level.
 */
package app.logging;

import settings.StaticSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsAwareLogger implements Logger {
    public final StaticSettingsProvider settingsProvider;
    public LogLevel minLevel;

    public SettingsAwareLogger(StaticSettingsProvider staticSettingsProvider) {
        Intrinsics.checkNotNull(staticSettingsProvider, "staticSettingsProvider");
        this.settingsProvider = staticSettingsProvider;
    }

    public final void debug(String str) {
        Intrinsics.checkNotNull(str, "message");
        log(LogLevel.DEBUG, new LogLambda(str, 0));
    }

    public final void error(String str) {
        Intrinsics.checkNotNull(str, "message");
        log(LogLevel.ERROR, new LogLambda(str, 1));
    }

    public final void info(String str) {
        Intrinsics.checkNotNull(str, "message");
        log(LogLevel.INFO, new LogLambda(str, 2));
    }

    public final void log(LogLevel level, LogLambda logLambda) {
        LogLevel minLevel = this.minLevel;
        // When minLevel is null, StaticSettings.logLevel is read on every call, so a change there
        // applies to the next message. For example, at INFO a debug message is dropped while info
        // and error messages run.
        if (minLevel == null) {
            minLevel = StaticSettings.logLevel;
        }
        if (!minLevel.shouldLog(level)) {
            return;
        }
        logLambda.invoke();
    }
}
