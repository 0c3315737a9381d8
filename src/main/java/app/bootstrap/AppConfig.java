/*
 * Builds launch configuration from a context and an optional settings object. It keeps the
 * application context and stores the install time as given. Only when settings are supplied does
 * it copy their package name, app name, version, enabled flag, first-open time and instance id.
 * Without settings, enabled stays true, firstOpen stays 0 and the string fields stay null.
 */
package app.bootstrap;

import android.content.Context;
import android.os.BaseBundle;

/**
 * <h3>Configuration copied from an optional initialization parcel.</h3>
 */
public final class AppConfig {

    public final Context appContext;
    public String packageName;
    public String appName;
    public String appVersion;
    public boolean enabled;
    public long firstOpen;
    public String appInstanceId;
    public Boolean dataCollectionEnabled;
    public com.google.android.gms.internal.measurement.b0_2 settings;
    public final Long installTime;


    public AppConfig(Context context,
                     com.google.android.gms.internal.measurement.b0_2 settings,
                     Long installTime) {

        this.enabled = true;
        Y7.f_2.B(context);
        Context applicationContext = context.getApplicationContext();
        Y7.f_2.B(applicationContext);
        this.appContext = applicationContext;

        this.installTime = installTime;

        if (settings != null) {
            this.settings = settings;
            this.packageName = settings.D;
            this.appName = settings.C;
            this.appVersion = settings.B;
            this.enabled = settings.A;
            this.firstOpen = settings.z;
            this.appInstanceId = settings.F;
            BaseBundle baseBundle = settings.E;
            if (baseBundle != null) {
                // A bundle without this key yields true; with no bundle at all, the field stays
                // null.
                this.dataCollectionEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
