/*
 * Sends one user attribute with its purchase record to the remote measurement service on the
 * helper, or logs and drops it when no service is bound.
 */
package app.bootstrap;

import checks.Preconditions;

public final class UserPropertySetTask implements Runnable {
    public final PurchaseRecord record;
    // when set, the attribute is not passed on
    public final boolean skipAttribute;
    public final UserAttributeParcel attribute;
    public final MeasurementHelper helper;

    public UserPropertySetTask(MeasurementHelper measurementHelper, PurchaseRecord purchaseRecord, boolean z, UserAttributeParcel userAttributeParcel) {
        this.record = purchaseRecord;
        this.skipAttribute = z;
        this.attribute = userAttributeParcel;
        this.helper = measurementHelper;
    }

    @Override
    public final void run() {
        MeasurementHelper measurementHelper = this.helper;
        RemoteMeasurementService service = measurementHelper.service;
        if (service == null) {
            measurementHelper.getLogger().error.log("Discarding data. Failed to set user property");
            return;
        }
        PurchaseRecord purchaseRecord = this.record;
        // The record is required even when skipAttribute sends null in place of the attribute.
        Preconditions.checkNotNull(purchaseRecord);
        measurementHelper.send(service, this.skipAttribute ? null : this.attribute, purchaseRecord);
        // afterSend follows only a completed send; the early return on a missing service skips it.
        measurementHelper.afterSend();
    }
}
