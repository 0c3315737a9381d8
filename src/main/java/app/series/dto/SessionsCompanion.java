/*
 * Returns the shared SessionsSerializer instance for Sessions values.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SessionsCompanion {
    public final KSerializer serializer() {
        return SessionsSerializer.INSTANCE;
    }
}
