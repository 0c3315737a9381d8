/*
 * Base type for any destination that receives forwarded log entries.
 */
package app.log;

public abstract class Logger {
    public abstract void log(Priority priority, String tag, Throwable t, String msg);
}
