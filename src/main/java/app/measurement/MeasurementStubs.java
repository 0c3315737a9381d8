/*
 * Static helpers called by MeasurementService: one builds and discards a DeletionRequest.Builder,
 * the other two have empty bodies.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class MeasurementStubs {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void clearSources() {
    }

    public static void clearRegistrations() {
    }
}
