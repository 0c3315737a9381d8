/*
 * Hands callers the shared WorkshopRelationshipsResponseSerializer instance through the Companion
 * field's serializer() call.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopRelationshipsResponseCompanion
{
    public KSerializer<?> serializer()
    {
        return WorkshopRelationshipsResponseSerializer.INSTANCE;
    }
}
