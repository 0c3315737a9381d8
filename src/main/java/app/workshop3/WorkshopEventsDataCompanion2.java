/*
 * Returns the shared WorkshopEventsDataSerializer instance to callers that ask this companion.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopEventsDataCompanion2 {

    public final KSerializer serializer() {
        return WorkshopEventsDataSerializer.INSTANCE;
    }
}
