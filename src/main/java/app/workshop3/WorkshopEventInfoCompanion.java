/*
 * Hands out the shared WorkshopEventInfoSerializer instance for WorkshopEntryInfo values.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopEventInfoCompanion {

    public final KSerializer serializer() {
        return WorkshopEventInfoSerializer.INSTANCE;
    }
}
