// Stand-in for Play's in-app update factory: updates are offered by the Play Store app, which this host has not, so
// the served library's own FakeAppUpdateManager answers instead: no update, unless a test offers one on the
// application's manager (create(app) returns the same manager for one application).
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {
    private static Context application;
    private static FakeAppUpdateManager manager;

    public static synchronized AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (manager == null || application != app) {
            application = app;
            manager = new FakeAppUpdateManager(app);
        }
        return manager;
    }
}
