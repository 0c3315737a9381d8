/*
 * Holds a flag value that is nonzero only on SDK level 31 or later.
 */
package app.remote.binder;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
