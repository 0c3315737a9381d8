/*
 * Gives static access to the single shared WorkshopAttributesResponse serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopAttributesResponseCompanion {
    public final KSerializer serializer() {
        return WorkshopAttributesResponseSerializer.INSTANCE;
    }
}
