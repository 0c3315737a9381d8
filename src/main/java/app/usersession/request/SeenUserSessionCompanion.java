/*
 * Hands out the shared SeenUserSessionSerializer instance for SeenUserSession values.
 */
package app.usersession.request;

import kotlinx.serialization.KSerializer;


public final class SeenUserSessionCompanion {
    public final KSerializer serializer() {
        return SeenUserSessionSerializer.INSTANCE;
    }
}
