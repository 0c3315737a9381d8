package usersession.dto;

import serialcore.KSerializer;

public final class SessionCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer serializer() {
        return SessionSerializer.INSTANCE;
    }
}
