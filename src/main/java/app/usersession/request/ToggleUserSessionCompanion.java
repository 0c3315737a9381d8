package app.usersession.request;

import kotlinx.serialization.KSerializer;


/**
 * Returns the single ToggleUserSessionSerializer instance used for ToggleUserSession values.
 */
public final class ToggleUserSessionCompanion {
    public final KSerializer serializer() {
        return ToggleUserSessionSerializer.INSTANCE;
    }
}
