package app.logging;

/** Companion of LogLevel (it adds nothing to the enum's own members). */
public final class LogLevelCompanion {
}
