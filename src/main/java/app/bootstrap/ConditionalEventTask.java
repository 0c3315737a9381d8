/*
 * Carries one conditional user property or one event, depending on which constructor built it, and
 * sends it with its purchase record to the helper's remote measurement service when run. The tag
 * set by the constructor selects the branch and the typed send overload, since the parcel is
 * stored as BaseParcel and cast back in run. Without a bound service the data is logged as
 * discarded and afterSend does not run.
 */
package app.bootstrap;

import checks.Preconditions;
import parcels.BaseParcel;

public final class ConditionalEventTask implements Runnable {
    public Object attachment;
    // 0 sends a conditional user property, 1 sends an event
    public final int tag;
    public final BaseParcel parcel;
    public final PurchaseRecord record;
    // when set, the parcel is not passed on
    public final boolean skipParcel;
    public final MeasurementHelper helper;

    /**
     * Sets tag 0, so run casts the stored parcel back to ConditionalProperty.
     */
    public ConditionalEventTask(MeasurementHelper measurementHelper, PurchaseRecord purchaseRecord, boolean z, ConditionalProperty conditionalProperty, ConditionalProperty secondProperty) {
        this.tag = 0;
        this.record = purchaseRecord;
        this.skipParcel = z;
        this.parcel = conditionalProperty;
        this.helper = measurementHelper;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                MeasurementHelper measurementHelper = this.helper;
                RemoteMeasurementService service = measurementHelper.service;
                if (service == null) {
                    measurementHelper.getLogger().error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                boolean z = this.skipParcel;
                PurchaseRecord purchaseRecord = this.record;
                BaseParcel property = this.parcel;
                // checkNotNull on the record runs only after the service check, so a null record
                // with no service bound just logs and returns.
                Preconditions.checkNotNull(purchaseRecord);
                // When skipParcel is true, null goes in place of the property but the record is
                // still sent; the cast fixes the ConditionalProperty overload of send.
                measurementHelper.send(service, !z ? (ConditionalProperty) property : null, purchaseRecord);
                measurementHelper.afterSend();
                return;
            default:
                MeasurementHelper measurementHelper2 = this.helper;
                RemoteMeasurementService service2 = measurementHelper2.service;
                if (service2 == null) {
                    measurementHelper2.getLogger().error.log("Discarding data. Failed to send event to service");
                    return;
                }
                boolean z2 = this.skipParcel;
                PurchaseRecord purchaseRecord2 = this.record;
                BaseParcel event = this.parcel;
                Preconditions.checkNotNull(purchaseRecord2);
                measurementHelper2.send(service2, !z2 ? (Event) event : null, purchaseRecord2);
                measurementHelper2.afterSend();
                return;
        }
    }

    /**
     * Sets tag 1, routing run to the event branch and its Event cast.
     */
    public ConditionalEventTask(MeasurementHelper measurementHelper, PurchaseRecord purchaseRecord, boolean z, Event event, String str) {
        this.tag = 1;
        this.record = purchaseRecord;
        this.skipParcel = z;
        this.parcel = event;
        this.helper = measurementHelper;
    }
}
