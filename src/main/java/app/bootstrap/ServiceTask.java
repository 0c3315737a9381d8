/*
 * A delayed task bound to a MeasurementHelper that, by tag, either processes the helper's queue
 * and drops an idle connection or only logs that tasks have waited long.
 */
package app.bootstrap;

public final class ServiceTask extends DelayedPost {
    // 0 disconnects an inactive service, any other value reports long-queued tasks
    public final int tag;
    public final MeasurementHelper helper;

    public ServiceTask(MeasurementHelper measurementHelper, BillingComponentProvider billingComponentProvider, int i) {
        super(billingComponentProvider);
        this.tag = i;
        this.helper = measurementHelper;
    }

    @Override
    public final void execute() {
        switch (this.tag) {
            case 0:
                MeasurementHelper measurementHelper = this.helper;
                // processQueue runs on every expiry, even when no connection is open; only a
                // connected helper is then disconnected.
                measurementHelper.processQueue();
                if (measurementHelper.getConnected()) {
                    measurementHelper.getLogger().warning.log("Inactivity, disconnecting from the service");
                    measurementHelper.disconnect();
                    return;
                }
                return;
            default:
                this.helper.getLogger().debug.log("Tasks have been queued for a long time");
                return;
        }
    }
}
