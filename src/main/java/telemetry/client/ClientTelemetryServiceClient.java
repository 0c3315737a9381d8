/*
 * Supplies the values a ServiceClient needs to reach the remote client-telemetry service:
 * interface descriptor, start action, minimum version, shared locks and connection extras.
 * createInterface turns a bound binder into a ClientTelemetryProxy. getExtras reads the
 * TelemetryOptions stored at construction, so those options fix the extras for the life of the
 * client.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.remote.binder.LockHolder;

import connection.ConnectionListener;
import connection.FailureListener;

import locks.SharedLock;

import service.ClientConfig;
import service.ServiceClient;
import service.TelemetryOptions;

public final class ClientTelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions clientOptions;

    public ClientTelemetryServiceClient(Context context, Looper looper, ClientConfig config, TelemetryOptions options, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, 270, config, connectionListener, failureListener);
        this.clientOptions = options;
    }

    @Override
    public final int getMinVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local interface that is already a ClientTelemetryProxy is reused. Any other result,
        // including null, leads to a new proxy wrapping the binder, built with the same descriptor
        // string.
        return iInterfaceQueryLocalInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) iInterfaceQueryLocalInterface : new ClientTelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final SharedLock[] getSharedLocks() {
        return LockHolder.sharedLocks;
    }

    @Override
    public final Bundle getExtras() {
        TelemetryOptions options = this.clientOptions;
        // getClass works as a null check here, so null options throw NullPointerException before
        // any bundle is built.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.api;
        // The api entry is added only when set; otherwise an empty bundle is returned.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }
}
