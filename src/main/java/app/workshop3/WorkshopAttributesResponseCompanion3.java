/*
 * Returns the shared WorkshopAttributesResponseSerializer3 instance so callers can obtain this
 * type's serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;


public final class WorkshopAttributesResponseCompanion3 {
    public final KSerializer serializer() {
        return WorkshopAttributesResponseSerializer3.INSTANCE;
    }
}
