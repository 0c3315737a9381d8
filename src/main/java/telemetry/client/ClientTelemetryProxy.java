/*
 * Binder proxy for the telemetry service that adds nothing to RemoteServiceProxy beyond its
 * constructor.
 */
package telemetry.client;

import android.os.IBinder;

import app.remote.binder.RemoteServiceProxy;

public final class ClientTelemetryProxy extends RemoteServiceProxy {
    public ClientTelemetryProxy(IBinder iBinder, String str, int kind) {
        super(iBinder, str, kind);
    }
}
