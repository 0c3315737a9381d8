/*
 * Runnable whose job is chosen by the integer kind, with owner and the three argument slots cast
 * according to kind. Kind 0 closes a popup presenter and then acts on a menu item; kind 1 enables
 * or disables four constraint-proxy receiver components from intent extras and finishes the
 * broadcast. Kind 2 stores worker progress inside a database transaction and completes a settable
 * result. Kinds 3 and 4 link to a bound remote service's death and pass the service to an
 * executor. Kinds 5 to 8 run measurement requests against a service binding, and kind 5 runs a
 * kind 8 task; any other kind logs an event built from a name and a bundle.
 */
package app.data;

import app.bootstrap.AppInfo;
import app.bootstrap.DataRequestTask;
import app.bootstrap.EventFactory;
import app.bootstrap.EventRecord;
import app.bootstrap.MeasurementRuntime;
import app.bootstrap.MeasurementService;
import app.bootstrap.ShimmerBaseBinding;

import availability.AvailabilityChecker;
import checks.Checks;
import clock.DefaultClock;
import events.EventForwarder;
import future.ResultFuture;
import measureutil.MeasurementUtils;
import model.PopupCallbacks;
import model.ProgressRecord;
import model.WorkSpecRecord;
import popup.KindRunnable;
import remote.BinderSession;
import remote.DeathWatcher;
import remote.ManagerService;
import remote.SessionCallbacks;
import remote.WorkerClient;
import remote.WorkerService;
import settable.SettableResult;
import workcore.WorkData;
import workcore.WorkLogger;
import workcore.WorkState;
import workutil.ComponentToggle;
import workutil.ProgressUpdater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.multiprocess.RemoteWorkManagerClient;

import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {

    public final int kind;
    /**
     * Each case casts these slots to its own types, so a task built with the wrong types fails
     * with ClassCastException when it runs.
     */
    public final Object owner, arg, arg2, arg3;

    public DispatchTask(Object owner, Object arg, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Only kind 8 assigns this, and it stays null when the service is missing or the call
        // fails.
        byte[] bundled = null;
        switch (kind) {
            case 0: {
                ItemBinding binding = (ItemBinding) arg;
                // binding may be null; then nothing is closed and only the menu-item step runs.
                if (binding != null) {
                    PopupCallbacks callbacks = (PopupCallbacks) owner;
                    ((CascadingPopup) callbacks.target).closing = true;
                    binding.presenter.close(false);
                    ((CascadingPopup) callbacks.target).closing = false;
                }
                MenuItem menuItem = (MenuItem) arg2;
                // Only an enabled item that has a submenu reaches performAction.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) arg3).performAction(menuItem, null, 4);
                }
                return;
            }
            case 1: {
                // finish() sits in finally, so the pending broadcast result is completed even if
                // logging or a component toggle throws.
                try {
                    // A missing extra reads as false, so the matching proxy component is disabled.
                    boolean batteryNotLowProxyEnabled = ((Intent) arg).getBooleanExtra(
                            "KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled =
                            ((Intent) arg).getBooleanExtra(
                                    "KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled =
                            ((Intent) arg).getBooleanExtra(
                                    "KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxyEnabled =
                            ((Intent) arg).getBooleanExtra(
                                    "KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String msg = "Updating proxies: "
                            + "(BatteryNotLowProxy (" + batteryNotLowProxyEnabled + "), "
                            + "BatteryChargingProxy (" + batteryChargingProxyEnabled + "), "
                            + "StorageNotLowProxy (" + storageNotLowProxyEnabled + "), "
                            + "NetworkStateProxy (" + networkStateProxyEnabled + "), ";
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, msg);
                    ComponentToggle.setEnabled((Context) arg2, ConstraintProxy$BatteryNotLowProxy.class,
                            batteryNotLowProxyEnabled);
                    ComponentToggle.setEnabled(((Context) arg2), ConstraintProxy$BatteryChargingProxy.class,
                            batteryChargingProxyEnabled);
                    ComponentToggle.setEnabled(((Context) arg2), ConstraintProxy$StorageNotLowProxy.class,
                            storageNotLowProxyEnabled);
                    ComponentToggle.setEnabled(((Context) arg2), ConstraintProxy$NetworkStateProxy.class,
                            networkStateProxyEnabled);
                } finally {
                    ((BroadcastReceiver.PendingResult) arg3).finish();
                }
                return;
            }
            case 2: {
                UUID id2 = (UUID) arg;
                String s2 = id2.toString();

                WorkLogger.get().debug(
                        ProgressUpdater.TAG, "Updating progress for " + id2 + " (" + (WorkData) arg2 + ")");

                ProgressUpdater updater = (ProgressUpdater) owner;
                // Reading the work spec and inserting progress share one transaction;
                // markSuccessful is reached only on the non-throwing path, before endTransaction
                // in finally.
                updater.database.beginTransaction();

                try {
                    WorkSpecRecord workSpec = updater.database.workSpecs().getWorkSpec(s2);
                    // A missing work spec throws IllegalStateException, which the catch below
                    // turns into an exceptional result.
                    if (workSpec != null) {
                        if (workSpec.state == WorkState.RUNNING) {
                            ProgressRecord progress = new ProgressRecord(s2, (WorkData) arg2);
                            updater.database.progressStore().insert(progress);
                        } else {
                            WorkLogger.get()
                                    .warning(ProgressUpdater.TAG,
                                            "Ignoring setProgressAsync(...). WorkSpec ("
                                                    + s2
                                                    + ") is not in a RUNNING state.");
                        }
                        ((SettableResult) arg3).set(null);
                        // Even when the spec was not RUNNING and only a warning was logged, the
                        // result completes with null and the transaction is marked successful.
                        updater.database.markSuccessful();
                    } else
                        throw new IllegalStateException(
                                "Calls to setProgressAsync() must complete before a"
                                        + " ListenableWorker"
                                        + " signals completion of work by returning an instance of "
                                        + "Result.");
                } catch (Throwable throwable) {
                    // Every failure, including the missing-spec case, completes arg3 with the
                    // exception instead of propagating out of run.
                    WorkLogger.get()
                            .failure(
                                    ProgressUpdater.TAG,
                                    "Error updating Worker progress",
                                    throwable);
                    ((SettableResult) arg3).setException(throwable);
                } finally {
                    updater.database.endTransaction();
                }

                return;
            }
            case 3: {
                BinderSession session = (BinderSession) arg2;
                Exception failure;
                try {
                    // get() blocks until the binding future settles, and its failure goes to the
                    // catch below.
                    IInterface service = (WorkerService) ((ResultFuture) arg).get();
                    IBinder binder = service.asBinder();
                    DeathWatcher recipient = session.deathRecipient;
                    // The binder is stored before linking so the link-failure path can unlink it
                    // from the session.
                    session.binder = binder;
                    try {
                        // On a RemoteException the session result fails, the recipient is unlinked
                        // (a NoSuchElementException, thrown when it was not linked, is ignored)
                        // and the session released; control then still reaches the executor
                        // hand-off after this block.
                        binder.linkToDeath(recipient, 0);
                    } catch (RemoteException linkFailure) {
                        session.result.setException(linkFailure);
                        IBinder current = session.binder;
                        if (current != null) {
                            try {
                                current.unlinkToDeath(recipient, 0);
                            } catch (NoSuchElementException ignored) {
                            }
                        }
                        session.release();
                    }
                    ((WorkerClient) owner).executor.execute(new KindRunnable(this, 13, service));
                    return;
                } catch (ExecutionException | InterruptedException e2) {
                    failure = e2;
                }
                // Only bind failures reach here; the original cause is both logged and passed to
                // SessionCallbacks.fail.
                WorkLogger.get()
                        .failure(
                                WorkerClient.TAG, "Unable to bind to service", failure);
                SessionCallbacks.fail(session, failure);
                return;
            }
            case 4: {
                BinderSession session = (BinderSession) arg2;
                try {
                    // Same link-and-hand-off flow as kind 3, for the manager service and with a
                    // kind 14 task.
                    IInterface service = (ManagerService) ((ResultFuture) arg).get();
                    IBinder binder = service.asBinder();
                    DeathWatcher recipient = session.deathRecipient;
                    session.binder = binder;
                    try {
                        binder.linkToDeath(recipient, 0);
                    } catch (RemoteException linkFailure) {
                        session.result.setException(linkFailure);
                        IBinder current = session.binder;
                        if (current != null) {
                            try {
                                current.unlinkToDeath(recipient, 0);
                            } catch (NoSuchElementException ignored) {
                            }
                        }
                        session.release();
                    }
                    ((RemoteWorkManagerClient) owner).d.execute(new KindRunnable(this, 14, service));
                    return;
                } catch (ExecutionException | InterruptedException e3) {
                    // Unlike kind 3, the session fails with a new RuntimeException that does not
                    // carry the cause, and the log records only the message.
                    WorkLogger.get()
                            .error(
                                    RemoteWorkManagerClient.j,
                                    "Unable to bind to service");
                    SessionCallbacks.fail(
                            session,
                            new RuntimeException(
                                    "Unable to bind to service"));
                    ((RemoteWorkManagerClient) owner).c();
                    return;
                }
            }
            case 5: {
                ShimmerBaseBinding frontend = ((AppMeasurementDynamiteService) owner).f.getFrontend();
                V_2 receiver = (V_2) arg;
                EventRecord event = (EventRecord) arg2;
                String appId = (String) arg3;
                // Both checks run before any work, so this task must run where the frontend
                // permits it.
                frontend.ensureWorkerThread();
                frontend.ensureInitialized();

                MeasurementUtils utils = frontend.getUtils();
                // A nonzero result from the availability check sends the receiver an empty byte
                // array at once; otherwise a kind 8 task with the event and app id runs on the
                // service and sends the reply later.
                if (AvailabilityChecker.INSTANCE
                        .check(utils
                                        .getContext(),
                                12451000) != 0) {
                    frontend.getLog().warn.log("Not bundling data. Service unavailable or out of date");
                    frontend.getUtils().sendBytes(receiver, new byte[0]);
                } else frontend.runOnService(new DispatchTask(frontend, event, appId, receiver, 8));
                return;
            }
            case 6: {
                ShimmerBaseBinding frontend = ((AppMeasurementDynamiteService) owner).f.getFrontend();
                V_2 receiver = (V_2) arg;
                String origin = (String) arg2;
                String key = (String) arg3;
                frontend.ensureWorkerThread();

                frontend.ensureInitialized();
                // Origin, key, app info and receiver are handed to a DataRequestTask, and that
                // task runs on the service.
                AppInfo appInfo = frontend.getAppInfo(false);
                frontend.runOnService(new DataRequestTask(frontend, origin, key, appInfo, receiver));

                return;
            }
            case 7: {
                // Runs while holding the reference's monitor, which notify() needs, so a thread
                // waiting on this same reference is woken. The reference receives the fetched URIs
                // only on success and is otherwise left unchanged.
                synchronized (((AtomicReference) arg)) {
                    try {
                        MeasurementService service = ((ShimmerBaseBinding) owner).service;
                        if (service == null) {
                            ((ShimmerBaseBinding) owner).getLog().error.log("Failed to get trigger URIs; not connected to service");
                            // Returning here still runs the finally block, so a waiter is woken
                            // even when no service is connected.
                            return;
                        }
                        Checks.checkNotNull((AppInfo) arg2);
                        ((AtomicReference) arg).set(service.fetchTriggerUris((Bundle) arg3, (AppInfo) arg2));
                        ((ShimmerBaseBinding) owner).markServiceUsed();
                    } catch (RemoteException e) {
                        ((ShimmerBaseBinding) owner).getLog().error.logWith("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        ((AtomicReference) arg).notify();
                    }
                    return;
                }
            }
            case 8: {
                ShimmerBaseBinding frontend = (ShimmerBaseBinding) owner;
                try {
                    MeasurementService service = frontend.service;
                    if (service != null) {
                        // markServiceUsed follows only a completed bundleEvent call, whose bytes
                        // become the reply.
                        bundled = service.bundleEvent((EventRecord) arg, (String) arg2);
                        frontend.markServiceUsed();
                    } else {
                        frontend.getLog().error.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e) {
                    frontend.getLog().error.logWith("Failed to send event to the service to bundle", e);
                } finally {
                    // The receiver always gets a reply, null when nothing was bundled.
                    frontend.getUtils().sendBytes((V_2) arg3, bundled);
                }
                return;
            }
            default: {
                EventForwarder forwarder = (EventForwarder) owner;
                // The event is built with the fixed source string "auto" and the current
                // wall-clock time, then logged to target through the same runtime.
                EventFactory factory = ((MeasurementRuntime) forwarder.runtime).getEventFactory();
                String target = (String) arg;
                String name = (String) arg2;
                Bundle params = (Bundle) arg3;
                ((DefaultClock) ((MeasurementRuntime) forwarder.runtime)
                        .getClock()).getClass();

                // The clock fetched just above is used only for its getClass() call, which throws
                // if it is null; the timestamp comes from System.currentTimeMillis().
                EventRecord event = factory.createEvent(name, params, "auto",
                        System.currentTimeMillis(), false);

                MeasurementRuntime runtime = ((MeasurementRuntime) forwarder.runtime);
                Checks.checkNotNull(event);
                // An event that createEvent returned as null fails the check above before it can
                // be logged.
                runtime.logEvent(
                        event,
                        target);

                return;
            }
        }
    }
}
