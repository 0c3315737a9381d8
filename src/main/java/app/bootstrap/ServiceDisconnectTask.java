/*
 * Runnable that clears the helper's service after a disconnect, with mode selecting how. Mode 0
 * acts only when a service is set: it clears the service, logs a warning naming the measurement
 * service component, and calls handleServiceDisconnected. Any other mode clears the service
 * unconditionally and reschedules tasks.
 */
package app.bootstrap;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int mode;
    public final ServiceConnector connector;

    public ServiceDisconnectTask(ServiceConnector connector, int mode) {
        this.mode = mode;
        this.connector = connector;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ServiceConnector connector = this.connector;
        switch (mode) {
            case 0: {
                MeasurementHelper helper = connector.helper;
                ComponentName name = new ComponentName(connector.helper.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
                helper.checkThread();
                // Because of this null check, a repeated disconnect in mode 0 does nothing and
                // logs nothing.
                if (helper.service != null) {
                    helper.service = null;
                    helper.getLogger().connectionLog.warn("Disconnected from device MeasurementService", name);
                    helper.checkThread();
                    helper.handleServiceDisconnected();
                }
                break;
            }
            default: {
                MeasurementHelper helper = connector.helper;
                helper.service = null;
                helper.scheduleTasks();
                break;
            }
        }
    }
}
