package app.usersession.request;

import kotlinx.serialization.KSerializer;


/**
 * Supplies UserSessionSeenRequestSerializer.INSTANCE, the serializer for UserSessionCachedData
 * request bodies.
 */
public final class UserSessionSeenRequestCompanion {
    public final KSerializer serializer() {
        return UserSessionSeenRequestSerializer.INSTANCE;
    }
}
