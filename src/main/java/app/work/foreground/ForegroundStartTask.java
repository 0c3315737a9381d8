/*
 * Runnable with two jobs chosen by mode, which each constructor fixes. Mode 0 puts a
 * SystemForegroundService into the foreground with the call that suits the device's API level.
 * Mode 1 hands an InstallListener a rebuilt InstallStatus. Both modes use the notificationId and
 * serviceType ints, and mode 1 passes them as the new status's second and third constructor
 * arguments.
 */
package app.work.foreground;

import install.InstallListener;
import install.InstallStatus;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;

public final class ForegroundStartTask implements Runnable {
    // 0: start the service in the foreground, 1: forward a copied install status to the listener
    public final int mode;
    /**
     * Holds the SystemForegroundService in mode 0 or the InstallListener in mode 1; run casts it
     * back to match the mode.
     */
    public final Object service;
    /**
     * The Notification in mode 0, the InstallStatus in mode 1.
     */
    public final Object payload;
    public final int notificationId;
    public final int serviceType;

    public ForegroundStartTask(InstallListener listener, InstallStatus status, int notificationId, int serviceType) {
        this.mode = 1;
        this.service = listener;
        this.payload = status;
        this.notificationId = notificationId;
        this.serviceType = serviceType;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        Object service = this.service;
        switch (mode) {
            case 0: {
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                int serviceType = this.serviceType;
                int notificationId = this.notificationId;
                // API 31 and up goes through the guard that catches a refused start, 29 and 30
                // pass the service type directly, and older versions use the two-argument call,
                // which takes no type.
                if (sdkInt >= 31) {
                    ForegroundStartGuard.startForeground((SystemForegroundService) service, notificationId, (Notification) payload, serviceType);
                } else if (sdkInt >= 29) {
                    ForegroundApi29Helper.startForeground((SystemForegroundService) service, notificationId, (Notification) payload, serviceType);
                } else {
                    ((SystemForegroundService) service).startForeground(notificationId, (Notification) payload);
                }
                return;
            }
            // Any mode other than 0 lands here; the constructors set only 0 or 1.
            default: {
                InstallListener listener = (InstallListener) service;
                InstallStatus status = (InstallStatus) payload;
                int code = status.sessionId;
                List first = status.moduleNames;
                List second = status.languages;
                int notificationId = this.notificationId;
                int serviceType = this.serviceType;
                long timeA = status.bytesDownloaded;
                long timeB = status.totalBytesToDownload;
                PendingIntent pendingIntent = status.resolutionIntent;
                List list3 = status.splitFileIntents;
                // The listener gets a new object rather than the one passed in: the session id,
                // byte counts, lists, intent and split intents are copied, and this task's two
                // ints are substituted.
                listener.onStatusUpdate(new InstallStatus(code, notificationId, serviceType, timeA, timeB, first, second, pendingIntent, list3));
                return;
            }
        }
    }

    public ForegroundStartTask(SystemForegroundService service, int notificationId, Notification notification, int serviceType) {
        this.mode = 0;
        this.service = service;
        this.notificationId = notificationId;
        this.payload = notification;
        this.serviceType = serviceType;
    }
}
