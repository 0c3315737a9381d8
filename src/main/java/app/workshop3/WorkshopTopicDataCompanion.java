/*
 * Returns the single shared WorkshopTopicDataSerializer instance for WorkshopTopicData values.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopTopicDataCompanion {
    public final KSerializer serializer() {
        return WorkshopTopicDataSerializer.instance;
    }
}
