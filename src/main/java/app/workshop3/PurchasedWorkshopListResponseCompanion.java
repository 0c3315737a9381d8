/*
 * Gives callers the shared list-response serializer through the Companion field's serializer()
 * call.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class PurchasedWorkshopListResponseCompanion
{
    public KSerializer<?> serializer()
    {
        return PurchasedWorkshopListResponseSerializer.INSTANCE;
    }
}
