/*
 * Decides whether the installed Play Store is new enough for Install Referrer by comparing its
 * package versionCode with a fixed threshold. Any failure to get the package manager or to read
 * the package counts as unsupported and is logged as a warning.
 */
package app.bootstrap;

import packages.PackageManagerAccess;
import wrappers.PackageManagers;

public final class ReferrerSupportChecker {
 public final AppContext context;

 public ReferrerSupportChecker(SetupInfo setupInfo) {
    this.context = setupInfo.context;
 }

 public final boolean isReferrerSupported() {
    AppContext context = this.context;
    int versionCode;
    try {
       PackageManagerAccess packageManager = PackageManagers.getPackageManager(context.androidContext);
       if (packageManager == null) {
          AppLogger logger = context.logger;
          AppContext.requireInitialized(logger);
          logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
          return false;
       }
       // Any exception here, including one thrown by getPackageInfo, is caught below and turns
       // into false.
       versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
    } catch (Exception e) {
       AppLogger logger = context.logger;
       AppContext.requireInitialized(logger);
       logger.warning.log("Failed to retrieve Play Store version for Install Referrer", e);
       return false;
    }

    return versionCode >= 80837300;
 }
}
