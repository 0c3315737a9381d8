/*
 * Hands callers the shared WorkshopAttributesResponseSerializer2 instance through the Companion
 * field's serializer() call.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopAttributesResponseCompanion2
{
    public KSerializer<?> serializer()
    {
        return WorkshopAttributesResponseSerializer2.INSTANCE;
    }
}
