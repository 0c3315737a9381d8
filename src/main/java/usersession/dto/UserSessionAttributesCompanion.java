package usersession.dto;

import serialcore.KSerializer;

public final class UserSessionAttributesCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer serializer() {
        return UserSessionAttributesSerializer.INSTANCE;
    }
}
