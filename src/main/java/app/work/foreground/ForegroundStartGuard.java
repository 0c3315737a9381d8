/*
 * Starts a service in the foreground on API 31 and later, where the system may refuse with
 * ForegroundServiceStartNotAllowedException. That refusal is caught and logged as a warning
 * instead of propagating.
 */
package app.work.foreground;

import logging.Logger;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundStartGuard {
    public static void startForeground(Service service, int notificationId, Notification notification, int serviceType) {
        try {
            service.startForeground(notificationId, notification, serviceType);
        } catch (ForegroundServiceStartNotAllowedException exception) {
            Logger logger = Logger.get();
            String tag = SystemForegroundService.TAG;
            // 5 equals Log.WARN, so the warning is written only when the logger's level is warning
            // or lower.
            if (logger.loggingLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", exception);
            }
        }
    }
}
