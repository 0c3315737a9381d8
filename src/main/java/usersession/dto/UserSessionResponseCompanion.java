package usersession.dto;

import kotlinx.serialization.KSerializer;


/**
 * Returns the single serializer instance for UserSessionResponse.
 */
public final class UserSessionResponseCompanion {
    public final KSerializer serializer() {
        return UserSessionResponseSerializer.INSTANCE;
    }
}
