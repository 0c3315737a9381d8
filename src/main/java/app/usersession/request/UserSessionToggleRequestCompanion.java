package app.usersession.request;

import kotlinx.serialization.KSerializer;


/**
 * Supplies UserSessionToggleRequestSerializer.INSTANCE, the serializer for UserSessionPatchRequest
 * request bodies.
 */
public final class UserSessionToggleRequestCompanion {
    public final KSerializer serializer() {
        return UserSessionToggleRequestSerializer.INSTANCE;
    }
}
