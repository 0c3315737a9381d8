/*
 * Returns the single SessionDataSerializer used for every SessionData encode and decode.
 */
package usersession.dto;

import kotlinx.serialization.KSerializer;


public final class SessionDataCompanion {
    public final KSerializer serializer() {
        return SessionDataSerializer.INSTANCE;
    }
}
