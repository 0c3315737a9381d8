/*
 * Returns the single SessionDataSerializer instance, held in its lowercase instance field.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SessionDataCompanion {
    public final KSerializer serializer() {
        return SessionDataSerializer.instance;
    }
}
