package usersession.dto;

import serialcore.KSerializer;

public final class UserSessionRelationshipsCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer serializer() {
        return UserSessionRelationshipsSerializer.INSTANCE;
    }
}
