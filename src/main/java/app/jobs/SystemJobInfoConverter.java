/*
 * Prepares a converter that holds the app's SystemJobService component and a TimeProvider, with a
 * log tag carrying WorkManager's prefix set once for the class.
 */
package app.jobs;

import androidx.work.Logger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.perflog.TimeProvider;

public final class SystemJobInfoConverter {
    public static final String TAG;

    public final TimeProvider delegate;

    public final ComponentName componentName;

    static {
        String f = Logger.tagWithPrefix("SystemJobInfoConverter");
        TAG = f;
    }

    public SystemJobInfoConverter(Context context, TimeProvider delegate) {
        this.delegate = delegate;
        // The component is named from the application context, so any context of the app yields
        // the same ComponentName.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
