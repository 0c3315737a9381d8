/*
 * Gives static access to the single shared PurchasedWorkshopResponse serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class PurchasedWorkshopResponseCompanion {
    public final KSerializer serializer() {
        return PurchasedWorkshopResponseSerializer.INSTANCE;
    }
}
