/*
 * Adapts an event callback to a listener by passing each event's timestamp, params, origin and
 * name unchanged to the listener's r method. A RemoteException thrown by the listener is caught
 * and never reaches the caller. It is logged as a warning through the service's app context, and
 * dropped silently if that context is null.
 */
package app.bootstrap;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerForwarder implements EventCallback {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.Y_2 listener;

    public EventListenerForwarder(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.Y_2 consumer) {
        this.service = service;
        this.listener = consumer;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String eventName) {
        try {
            listener.r(timestamp, params, origin, eventName);
        } catch (RemoteException e) {
            AppContext appContext = service.f;
            if (appContext != null) {
                AppLogger logger = appContext.logger;
                AppContext.requireLogger(logger);
                logger.warningLog.warn("Event listener threw exception", e);
            }
        }
    }
}
