package dto.responses;

import serialcore.KSerializer;

public final class MessagesAttributesResponseCompanion {
    /**
     * Returns the shared serializer singleton for message attributes.
     */
    public final KSerializer serializer() {
        return MessagesAttributesResponseSerializer.INSTANCE;
    }
}
