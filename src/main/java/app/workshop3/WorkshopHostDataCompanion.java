/*
 * Gives static access to the single shared WorkshopHostData serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopHostDataCompanion {
    public final KSerializer serializer() {
        return WorkshopHostDataSerializer.INSTANCE;
    }
}
