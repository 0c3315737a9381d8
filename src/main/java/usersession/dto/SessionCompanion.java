/*
 * Returns the shared SessionSerializer instance used to encode and decode Session values.
 */
package usersession.dto;

import kotlinx.serialization.KSerializer;


public final class SessionCompanion {
    public final KSerializer serializer() {
        return SessionSerializer.INSTANCE;
    }
}
