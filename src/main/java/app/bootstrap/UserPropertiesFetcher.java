/*
 * Fetches user properties from the helper's remote service into a shared AtomicReference, then
 * wakes a thread waiting on that reference. The whole run holds the reference's monitor, so a
 * waiter cannot observe a notify before the result has been set. When no service is connected, or
 * a RemoteException occurs, the failure is logged and the result is an empty list. notify runs in
 * finally, so it happens on every path out of the block.
 */
package app.bootstrap;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import util.Checks;

public final class UserPropertiesFetcher implements Runnable {
    public final AtomicReference results;
    public final String appId;
    public final String name;
    public final String origin;
    public final PurchaseRecord params;
    public final boolean includeInternal;
    public final MeasurementHelper helper;

    public UserPropertiesFetcher(MeasurementHelper helper, AtomicReference results, String name, String origin, PurchaseRecord params, boolean includeInternal) {
        this.results = results;
        // appId is always null in this class, so run always takes the branch that uses the params
        // record.
        this.appId = null;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.includeInternal = includeInternal;
        this.helper = helper;
    }

    @Override
    public final void run() {
        synchronized (results) {
            try {
                MeasurementHelper helper = this.helper;
                AtomicReference atomicReference = this.results;
                RemoteMeasurementService executor = helper.service;
                String appId = this.appId;
                String name = this.name;
                String origin = this.origin;
                boolean includeInternal = this.includeInternal;
                PurchaseRecord params = this.params;
                if (executor != null) {
                    boolean empty = TextUtils.isEmpty(appId);
                    if (empty) {
                        // This branch requires params to be non-null.
                        Checks.checkNotNull(params);
                        atomicReference.set(executor.getUserProperties(name, origin, includeInternal, params));
                    } else {
                        atomicReference.set(executor.getUserPropertiesForApp(appId, name, origin, includeInternal));
                    }
                    // The queue is flushed only after a successful fetch. The failure paths skip
                    // it.
                    helper.flushQueue();
                    return;
                }
                // appId passes through AppLogger.sanitize before it is logged.
                helper.getLogger().errorLog.error("(legacy) Failed to get user properties; not connected to service", AppLogger.sanitize(appId), name, origin);
                atomicReference.set(Collections.emptyList());
            } catch (RemoteException e) {
                helper.getLogger().errorLog.error("(legacy) Failed to get user properties; remote exception", AppLogger.sanitize(appId), name, e);
                results.set(Collections.emptyList());
            } finally {
                // notify wakes one thread waiting on results. Java requires the caller to hold
                // that object's monitor, which the enclosing synchronized block provides.
                results.notify();
            }
        }
    }
}
