/*
 * Always returns the single WorkshopResponseSerializer instance as the serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopResponseCompanion {
    public final KSerializer serializer() {
        return WorkshopResponseSerializer.INSTANCE;
    }
}
