/*
 * Pushes consent settings built by the helper to the remote measurement service, choosing storage
 * or DMA consent by tag. Both branches share one shape: log an error and stop when no service is
 * bound, otherwise build settings with createConsentSettings(false), call the service, then run
 * afterSend. A RemoteException from the call is logged with its cause, and afterSend is then
 * skipped.
 */
package app.bootstrap;

import android.os.RemoteException;

public final class ConsentSettingsTask implements Runnable {
    // 0 sends the storage consent settings, any other value the DMA consent settings
    public final int tag;
    public final MeasurementHelper helper;

    /**
     * Any int is accepted; only 0 picks storage, so 1 or -5 both pick DMA.
     */
    public ConsentSettingsTask(MeasurementHelper measurementHelper, int i) {
        this.tag = i;
        this.helper = measurementHelper;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                MeasurementHelper measurementHelper = this.helper;
                RemoteMeasurementService service = measurementHelper.service;
                if (service == null) {
                    measurementHelper.getLogger().error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    service.setStorageConsent(measurementHelper.createConsentSettings(false));
                    measurementHelper.afterSend();
                    return;
                } catch (RemoteException e) {
                    measurementHelper.getLogger().error.log("Failed to send storage consent settings to the service", e);
                    return;
                }
            default:
                MeasurementHelper measurementHelper2 = this.helper;
                RemoteMeasurementService service2 = measurementHelper2.service;
                if (service2 == null) {
                    measurementHelper2.getLogger().error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    // Built with the same false argument as the storage branch, so both kinds come
                    // from the same settings call.
                    service2.setDmaConsent(measurementHelper2.createConsentSettings(false));
                    measurementHelper2.afterSend();
                    return;
                } catch (RemoteException e2) {
                    measurementHelper2.getLogger().error.log("Failed to send Dma consent settings to the service", e2);
                    return;
                }
        }
    }
}
