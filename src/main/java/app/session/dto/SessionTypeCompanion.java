/*
 * Hands out the single SessionTypeSerializer instance used for SessionType.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionTypeCompanion {
    public final KSerializer serializer() {
        return SessionTypeSerializer.INSTANCE; // generated serializer
    }
}
