package usersession.dto;

import serialcore.KSerializer;

public final class SessionDataCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer serializer() {
        return SessionDataSerializer.INSTANCE;
    }
}
