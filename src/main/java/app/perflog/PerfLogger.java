/*
 * Process-wide logger that forwards messages to Android's Log at debug, info, warn or error level
 * under one fixed tag, but only while enabled is true. getInstance lazily builds the single
 * instance, whose constructor also attaches the shared LogDelegate, creating that delegate on
 * first use.
 */
package app.perflog;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public static volatile PerfLogger instance;
    public final LogDelegate delegate;
    /**
     * Starts false, so every log method does nothing until a caller sets it.
     */
    public boolean enabled = false;

    public PerfLogger() {
        LogDelegate shared;
        // Creation is locked on LogDelegate.class so that concurrent constructors all end up
        // holding the same delegate.
        synchronized (LogDelegate.class) {
            if (LogDelegate.instance == null) {
                LogDelegate.instance = new LogDelegate(0);
            }
            shared = LogDelegate.instance;
        }
        delegate = shared;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and the second check inside the lock stops two threads from both constructing one.
     */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String message) {
        if (enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void infoFormat(String format, Object... args) {
        if (enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (enabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void warn(String message) {
        if (enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }
}
