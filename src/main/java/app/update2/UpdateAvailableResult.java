package app.update2;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Carries the info for an available update. The manager argument is not stored.
 */
public final class UpdateAvailableResult extends ItemClickAction {
    public final AppUpdateInfo updateInfo;

    public UpdateAvailableResult(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        super();
        this.updateInfo = appUpdateInfo;
    }
}
