/*
 * Gives static access to the single shared WorkshopData serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopDataResponseCompanion {
    public final KSerializer serializer() {
        return WorkshopDataResponseSerializer.INSTANCE;
    }
}
