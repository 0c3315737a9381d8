/*
 * Result sent by InstallResultListener for availability code 2 or 3 when the second field is not
 * 11; it carries the looked-up update info.
 */
package app.update2;

import u6.AppUpdateInfo;
import u6.AppUpdateManager;

public final class UpdateAvailableResult extends ItemClickAction {
    public final AppUpdateInfo updateInfo;

    public UpdateAvailableResult(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        super();
        this.updateInfo = appUpdateInfo;
    }
}
