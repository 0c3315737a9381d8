/*
 * Builds a descriptive map of the host app for one package, or wraps such a builder in another
 * object, with the behaviour chosen by the mode given at construction. In mode 0 it looks the
 * package up in the owner's package-info catalog and fills in the platform, the package name and a
 * fixed version number, and adds version details only when the package is found. Mode 1 hands a
 * new mode-0 instance to R2_2, and any other mode hands a BindingUtils to b_2.
 */
package app.bootstrap;

import com.google.android.gms.internal.measurement.R2_2;

import support.BindingUtils;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public final int mode;
    public final MeasurementCore owner;
    public final String packageName;

    public AppInfoCallable(MeasurementCore owner, String packageName, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        MeasurementCore owner = this.owner;
        String packageName = this.packageName;
        switch (mode) {
            case 0:
                PackageInfoCatalog catalog = owner.getPackageInfos();
                AppPackageInfo packageInfo = catalog.findPackageInfo(packageName);
                HashMap<String, Object> appInfo = new HashMap<String, Object>();
                appInfo.put("platform", "android");
                appInfo.put("package_name", packageName);
                // The value is boxed as a Long, so readers of the map get a Long rather than an
                // Integer.
                appInfo.put("gmp_version", 95001L);
                // An unknown package still yields a map with the three fixed keys. app_version is
                // also left out whenever the version name is null.
                if (packageInfo != null) {
                    String versionName = packageInfo.getVersionName();
                    if (versionName != null) {
                        appInfo.put("app_version", versionName);
                    }
                    appInfo.put("app_version_int", packageInfo.getVersionCode());
                    appInfo.put("dynamite_version", packageInfo.getDynamiteVersion());
                }
                return appInfo;
            case 1:
                return new R2_2(new AppInfoCallable(owner, packageName, 0));
            default:
                return new com.google.android.gms.internal.measurement.b_2(new BindingUtils(owner, packageName, 14));
        }
    }
}
