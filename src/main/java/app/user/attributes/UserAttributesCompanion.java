package app.user.attributes;

import serialcore.Serializer;

public final class UserAttributesCompanion {
    /**
     * Returns the shared serializer for UserAttributes.
     */
    public final Serializer serializer() {
        return UserAttributesSerializer.INSTANCE;
    }
}
