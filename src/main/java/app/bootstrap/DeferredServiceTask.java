/*
 * Runnable that performs one of two deferred requests against the service's app context, chosen by
 * mode. Mode 0 obtains a record from the helper after its thread and initialization checks, and
 * submits a ModeRunnable that carries the helper, the record and the callback. Any other mode
 * gives the callback and the context's data-enabled flag to the event sink.
 */
package app.bootstrap;

import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import tasks.ModeRunnable;

public final class DeferredServiceTask implements Runnable {
    public final int mode;
    public final V_2 callback;
    public final AppMeasurementDynamiteService service;

    public DeferredServiceTask(AppMeasurementDynamiteService service, V_2 listener, int mode) {
        this.mode = mode;
        this.callback = listener;
        this.service = service;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        V_2 callback = this.callback;
        AppMeasurementDynamiteService service = this.service;
        switch (mode) {
            case 0:
                MeasurementHelper helper = service.f.getHelper();
                helper.checkThread();
                helper.checkInitialized();
                PurchaseRecord requestParams = helper.getRecord(false);
                helper.submit(new ModeRunnable(17, helper, requestParams, callback));
                return;
            default:
                EventSink eventSink = service.f.eventSink;
                AppContext.requireSink(eventSink);
                AppContext appContext = service.f;
                // A null dataEnabled counts as false, so the sink receives false until the flag
                // has been set to true.
                boolean dataEnabled = appContext.dataEnabled != null && appContext.dataEnabled.booleanValue();
                eventSink.setEnabled(callback, dataEnabled);
                return;
        }
    }
}
