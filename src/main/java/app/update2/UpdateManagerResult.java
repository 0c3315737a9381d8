/*
 * Result carrying the update manager, sent when the install status or the update-info second field
 * is 11.
 */
package app.update2;

import u6.AppUpdateManager;

public final class UpdateManagerResult extends ItemClickAction {
    public final AppUpdateManager appUpdateManager;

    public UpdateManagerResult(AppUpdateManager appUpdateManager) {
        super();
        this.appUpdateManager = appUpdateManager;
    }
}
