/*
 * Returns the single SessionDataSerializer instance used for SessionData.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionDataCompanion {
    public final KSerializer serializer() {
        return SessionDataSerializer.INSTANCE;
    }
}
