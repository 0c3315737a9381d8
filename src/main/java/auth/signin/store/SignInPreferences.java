/*
 * Keeps one process-wide wrapper around a private SharedPreferences file and reads string values
 * from it. getInstance creates that wrapper lazily under a static lock, using the application
 * context, so the first caller fixes the store for every later call. Each read runs under a lock
 * that belongs to the instance.
 */
package auth.signin.store;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    /**
     * Guards the check-and-create step in getInstance, so that two threads cannot each build an
     * instance.
     */
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInPreferences(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPreferences getInstance(Context context) {
        Intrinsics.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Uses the application context rather than the caller's, so the static field does
                // not hold on to a short-lived context such as an activity.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public final String getString(String key) {
        lock.lock();
        try {
            // Returns null when no string is stored under the key.
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
