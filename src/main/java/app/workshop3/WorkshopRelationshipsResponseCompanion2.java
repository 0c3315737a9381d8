/*
 * Returns the shared WorkshopRelationshipsResponseSerializer2, which reads and writes
 * WorkshopRelationshipsResponse.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;


public final class WorkshopRelationshipsResponseCompanion2 {
    public final KSerializer serializer() {
        return WorkshopRelationshipsResponseSerializer2.INSTANCE;
    }
}
