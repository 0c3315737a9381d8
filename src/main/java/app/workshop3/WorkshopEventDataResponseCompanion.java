/*
 * Hands callers the shared WorkshopEventDataResponseSerializer instance through the Companion
 * field's serializer() call.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopEventDataResponseCompanion
{
    public KSerializer<?> serializer()
    {
        return WorkshopEventDataResponseSerializer.INSTANCE;
    }
}
