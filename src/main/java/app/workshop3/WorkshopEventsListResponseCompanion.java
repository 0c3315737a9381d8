/*
 * Returns the shared WorkshopEventsListResponseSerializer so callers can obtain this type's
 * serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;


public final class WorkshopEventsListResponseCompanion {
    public final KSerializer serializer() {
        return WorkshopEventsListResponseSerializer.INSTANCE;
    }
}
