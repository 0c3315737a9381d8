/*
 * Returns WorkshopRelationshipItem.INSTANCE, the serializer that reads and writes
 * WorkshopIncludedResponse.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;


public final class WorkshopIncludedCompanion {
    public final KSerializer serializer() {
        return WorkshopRelationshipItem.INSTANCE;
    }
}
