/*
 * API client that sends a telemetry payload to a remote service as a scheduled call. The static
 * block builds the shared API descriptor once, from a new key and factory. sendRequest wraps the
 * payload in a call that requires the shared lock and hands that call to the inherited scheduler.
 */
package telemetry.client;

import android.content.Context;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import app.remote.binder.LockHolder;

import calls.CallBuilder;

import connection.ApiCall;

import keys.ApiKey;

import layouts.IncludedLayouts;
import layouts.PendingCall;

import locks.SharedLock;

import service.TelemetryPayload;

import tasks.CollectionsUtils;

public final class ClientTelemetryClient extends ApiClient {
    public static final IncludedLayouts API;

    static {
        ApiKey key = new ApiKey();
        ClientFactory factory = new ClientFactory(0);
        API = new IncludedLayouts("ClientTelemetry.API", factory, key);
    }

    public final CollectionsUtils sendRequest(TelemetryPayload payload) {
        CallBuilder builder = new CallBuilder((Object) null);
        SharedLock[] sharedLockArr = {LockHolder.sharedLock};
        builder.locks = sharedLockArr;
        builder.autoResolve = false;
        builder.handler = new PendingCall(24, payload);
        // The call gets the same lock array that was set on the builder, plus the builder's call
        // id, so both describe one lock requirement.
        return schedule(2, new ApiCall(builder, sharedLockArr, false, builder.callId));
    }

    public ClientTelemetryClient(Context context, IncludedLayouts includedLayouts, ApiOptions options, ApiSettings settings) {
        super(context, includedLayouts, options, settings);
    }
}
