/*
 * Runnable that installs a newly connected remote service on the helper, with mode choosing only
 * the log channel and message. Under the connector's lock it clears the connecting flag. If the
 * helper reports no connected service, it then stores the service, flushes queued work and
 * schedules tasks. A run that finds the helper already connected only clears the flag and leaves
 * the current service in place.
 */
package app.bootstrap;

import util.Checks;

public final class ServiceConnectionTask implements Runnable  {
    public final int mode;
    public final RemoteMeasurementService service;
    public final ServiceConnector connection;

    public ServiceConnectionTask(ServiceConnector connection, RemoteMeasurementService service, int mode) {
        this.mode = mode;
        this.service = service;
        this.connection = connection;
    }

    private final void onConnected() {
        ServiceConnector connection = this.connection;
        synchronized (connection) {
            // connecting is cleared in both branches, whether or not this service ends up
            // installed.
            connection.connecting = false;
            if (!connection.helper.isServiceConnected()) {
                connection.helper.getLogger().connectionLog.info("Connected to service");
                MeasurementHelper helper = connection.helper;
                RemoteMeasurementService service = this.service;
                helper.checkThread();
                Checks.checkNotNull(service);
                // The steps run in order: store the service, flush the queue, then schedule tasks.
                helper.service = service;
                helper.flushQueue();
                helper.scheduleTasks();
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                onConnected();
                break;
            // Same steps as onConnected, except that it logs to remoteLog instead of
            // connectionLog.
            default:
                ServiceConnector connection = this.connection;
                synchronized (connection) {
                    connection.connecting = false;
                    if (!connection.helper.isServiceConnected()) {
                        connection.helper.getLogger().remoteLog.info("Connected to remote service");
                        MeasurementHelper helper = connection.helper;
                        RemoteMeasurementService service = this.service;
                        helper.checkThread();
                        Checks.checkNotNull(service);
                        helper.service = service;
                        helper.flushQueue();
                        helper.scheduleTasks();
                    }
                }
                break;
        }
    }
}
